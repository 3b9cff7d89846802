/*
 * Abstract base binding for the wallet-index selection dialog. It holds the recycler view plus the
 * callback and view model variables that a concrete binding assigns.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogContract;

import app.ui.seed.SeedItemLayoutProvider;

public abstract class SelectIndexWalletDialogBinding extends androidx.databinding.ViewDataBinding {
    public SeedItemLayoutProvider callback;
    public final RecyclerView recyclerView;
    public SelectIndexWalletDialogContract.ViewModel viewModel;

    /**
     * 1 observable local field slot is reserved. callback and viewModel are left null here.
     */
    public SelectIndexWalletDialogBinding(View view, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }
}
