package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.veltero.app.ui.dialogs.qr.QrContract;

/**
 * Has no view fields. mViewModel stays null until assigned.
 */
public abstract class QrBinding extends h_2 {

  public QrContract.ViewModel mViewModel;

  public QrBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
