/*
 * Abstract holder for a product row's three text views and its item. It registers zero observable
 * fields, and a subclass applies an item through bindItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayOrderDetailsProductBindingBase extends ViewDataBinding {

  public PayOrderDetailsProductItem item;

  public final MaterialTextView priceXCountText;

  public final MaterialTextView titleText;

  public final MaterialTextView totalText;

  public PayOrderDetailsProductBindingBase(Object _bindingComponent, View _root,
      MaterialTextView priceXCountText, MaterialTextView titleText, MaterialTextView totalText) {
    super(_bindingComponent, _root, 0);
    this.priceXCountText=priceXCountText;
    this.titleText=titleText;
    this.totalText=totalText;
  }

  public abstract void bindItem(PayOrderDetailsProductItem item);
}
