/*
 * Abstract binding for the network-delete dialog layout that exposes its confirm and cancel
 * buttons and its currency view. The constructor fixes the view references and leaves the mutable
 * viewModel field unset.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogContract;
import com.veltero.app.ui.views.CurrencyLargeView;
import com.google.android.material.button.MaterialButton;

public abstract class NetworkDeleteDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final CurrencyLargeView currencyView;
    public NetworkDeleteDialogContract.ViewModel viewModel;

    public NetworkDeleteDialogBinding(Object _bindingComponent, View _root, MaterialButton confirmButton_, MaterialButton cancelButton_, CurrencyLargeView currencyView_) {
        // This binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton_;
        this.cancelButton = cancelButton_;
        this.currencyView = currencyView_;
    }
}
