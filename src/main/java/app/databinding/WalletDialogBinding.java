/*
 * Holds the wallet dialog's single RecyclerView next to its items adapter and view model.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.wallet.WalletDialogContract;

import app.wallet2.WalletItemsAdapter;

/**
 * adapter and viewModel are left null by the constructor and are assigned later.
 */
public abstract class WalletDialogBinding extends androidx.databinding.ViewDataBinding {

    public WalletItemsAdapter adapter;
    public final RecyclerView recyclerView;
    public WalletDialogContract.ViewModel viewModel;

    public WalletDialogBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // Zero local field slots, so this base observes no values itself.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
