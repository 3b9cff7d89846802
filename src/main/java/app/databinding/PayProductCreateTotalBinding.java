/*
 * Abstract binding for a row that shows a title and a value, holding the item and the two text
 * views. Subclasses implement setItem, and one local field is passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayProductCreateTotalBinding extends androidx.databinding.ViewDataBinding {

  public PayProductCreateTotalItem item;

  public final MaterialTextView titleView;
  public final MaterialTextView valueView;

    public PayProductCreateTotalBinding(Object bindingComponent, View root
        , MaterialTextView titleView
        , MaterialTextView valueView
        ) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setItem(PayProductCreateTotalItem item);
}
