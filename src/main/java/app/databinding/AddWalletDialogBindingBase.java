/*
 * Abstract data-binding base for the add-wallet dialog layout: it exposes the add button view and
 * a view-model field, and tells ViewDataBinding the layout observes one local field slot.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class AddWalletDialogBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialButton addButton;
    public AddWalletDialogContract.ViewModel viewModel;

    public AddWalletDialogBindingBase(Object bindingComponent, View root
        , MaterialButton addButton
        ) {
        super(bindingComponent, root, 1);
        this.addButton = addButton;
    }
}
