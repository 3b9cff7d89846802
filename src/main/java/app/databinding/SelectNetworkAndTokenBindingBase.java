package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenListeners;
import com.veltero.app.ui.views.CurrencyView;

/**
 * Base for a row with two currency views. item and listeners stay null until assigned.
 */
public abstract class SelectNetworkAndTokenBindingBase extends ViewDataBinding {

  public SelectNetworkAndTokenItem item;

  public SelectNetworkAndTokenListeners listeners;

  public final CurrencyView firstCurrencyView;

  public final CurrencyView secondCurrencyView;

  /**
   * Both views share one type, so swapped arguments still compile. Pass the first view before the
   * second.
   */
  public SelectNetworkAndTokenBindingBase(Object _bindingComponent, View _root,
      CurrencyView firstCurrencyView, CurrencyView secondCurrencyView) {
    super(_bindingComponent, _root, 0);
    this.firstCurrencyView=firstCurrencyView;
    this.secondCurrencyView=secondCurrencyView;
  }

  public abstract void bindItem(SelectNetworkAndTokenItem item);
}
