package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.OnSelected;

/**
 * Base for a selectable row. selectListener and title stay null until set.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {

  public OnSelected selectListener;

  public String title;

  public SelectableItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
