package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.OnSelected;

/**
 * Base for a selectable row. mSelectListener and mTitle stay null until set.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {

  public OnSelected mSelectListener;

  public String mTitle;

  public SelectableItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
