/*
 * Abstract holder for the swap creation screen. It keeps fourteen views, among them the amount
 * input, currency views, header, swap and action buttons and the rate, commission and balance
 * texts, plus the view model in mViewModel. It only stores them; binding values, listeners and
 * observers falls to a subclass.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyLargeView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the swap screen's views for a subclass to fill. The constructor takes them in a different
 * order from the field list, with txtBalanceTake, txtCommission, txtRate and txtRateOut last, after
 * swapButton. Callers must follow the parameter order; several parameters share a type, so a
 * mix-up still compiles.
 */
public abstract class SwapCreateBinding extends androidx.databinding.ViewDataBinding {
   public final AmountView amountView;
   public final MaterialButton actionButton;
   public final MaterialTextView txtBalanceTake;
   public final MaterialTextView txtCommission;
   public final MaterialTextView txtRateOut;
   public final MaterialTextView txtRate;
   public final MaterialTextView titleText;
   public final CurrencyLargeView fromCurrencyView;
   public final CurrencyLargeView toCurrencyView;
   /**
    * Typed as a plain View, so the divider can be any view type.
    */
   public final View divider;
   public final HeaderView headerView;
   public final ShapeableImageView iconImage;
   public final CurrencyView currencyView;
   public final MaterialButton swapButton;
   /**
    * Starts null and is set from outside, so subclasses must treat it as possibly null.
    */
   public SwapCreateContract.ViewModel mViewModel;

   public SwapCreateBinding(
      Object _bindingComponent,
      View _root,
      AmountView amountView,
      MaterialButton actionButton,
      MaterialTextView titleText,
      CurrencyLargeView fromCurrencyView,
      CurrencyLargeView toCurrencyView,
      View divider,
      HeaderView headerView,
      ShapeableImageView iconImage,
      CurrencyView currencyView,
      MaterialButton swapButton,
      MaterialTextView txtBalanceTake,
      MaterialTextView txtCommission,
      MaterialTextView txtRate,
      MaterialTextView txtRateOut
   ) {
      // Reserves 19 observable field slots, more than the views held here, for the observables a
      // subclass registers.
      super(_bindingComponent, _root, 19);
      this.amountView = amountView;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.fromCurrencyView = fromCurrencyView;
      this.toCurrencyView = toCurrencyView;
      this.divider = divider;
      this.headerView = headerView;
      this.iconImage = iconImage;
      this.currencyView = currencyView;
      this.swapButton = swapButton;
      this.txtBalanceTake = txtBalanceTake;
      this.txtCommission = txtCommission;
      // txtRate is assigned before txtRateOut, matching the parameter order; the field list
      // declares them the other way round.
      this.txtRate = txtRate;
      this.txtRateOut = txtRateOut;
   }
}
