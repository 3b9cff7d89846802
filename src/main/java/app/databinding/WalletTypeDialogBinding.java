package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract;

import app.scheduling.WalletTypeAdapter;

/**
 * Holds the list of the wallet type dialog. adapter and viewModel start null and are not set
 * here.
 */
public abstract class WalletTypeDialogBinding extends androidx.databinding.ViewDataBinding {

    public WalletTypeAdapter adapter;

    public WalletTypeDialogContract.ViewModel viewModel;

    public final RecyclerView walletList;

    public WalletTypeDialogBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.walletList = recyclerView;
    }
}
