package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.qr.QrContract;

/**
 * Has no view fields. viewModel stays null until assigned.
 */
public abstract class QrBinding extends ViewDataBinding {

  public QrContract.ViewModel viewModel;

  public QrBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
