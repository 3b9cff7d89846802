/*
 * Holds the add-terminal layout's views (two currency views, a header and two buttons) together
 * with a view model field that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class PayTerminalAddBinding extends androidx.databinding.ViewDataBinding {

    public final CurrencyView amountView;
    public final MaterialButton confirmButton;
    public final CurrencyView feeView;
    public final HeaderView headerView;
    public final MaterialButton saveButton;
    public PayTerminalAddContract.ViewModel viewModel;

    public PayTerminalAddBinding(Object _bindingComponent, View _root,
        MaterialButton saveButton, HeaderView headerView, CurrencyView amountView,
        MaterialButton confirmButton, CurrencyView feeView) {
        // Reserves six local field slots for values that a concrete binding observes.
        super(_bindingComponent, _root, 6);
        this.saveButton = saveButton;
        this.headerView = headerView;
        this.amountView = amountView;
        this.confirmButton = confirmButton;
        this.feeView = feeView;
    }
}
