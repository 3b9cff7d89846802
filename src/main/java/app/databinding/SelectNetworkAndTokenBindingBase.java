/*
 * Abstract holder pairing a network view and a token view with the current item and its listeners.
 * It registers zero observable fields, and a subclass supplies bindItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenListeners;
import com.veltero.app.ui.views.CurrencyView;

public abstract class SelectNetworkAndTokenBindingBase extends ViewDataBinding {

  public SelectNetworkAndTokenItem item;

  public SelectNetworkAndTokenListeners listeners;

  public final CurrencyView networkView;

  public final CurrencyView tokenView;

  public SelectNetworkAndTokenBindingBase(Object _bindingComponent, View _root,
      CurrencyView networkView, CurrencyView tokenView) {
    super(_bindingComponent, _root, 0);
    this.networkView=networkView;
    this.tokenView=tokenView;
  }

  public abstract void bindItem(SelectNetworkAndTokenItem item);
}
