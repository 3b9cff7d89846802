/*
 * Abstract base for a wallet-connect screen binding: it holds the header view and button passed in
 * by a subclass, plus adapter and view model fields that can be set later.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

import adapters.BaseItemAdapter;

public abstract class WalletConnectBindingBase extends androidx.databinding.ViewDataBinding {
    public final HeaderView headerView;

    public final MaterialButton button;

    public BaseItemAdapter adapter;

    public WalletConnectContract.ViewModel viewModel;

    public WalletConnectBindingBase(Object object, View view, HeaderView headerView, MaterialButton button) {
        // 3 is the count of observable local fields given to ViewDataBinding.
        super(object, view, 3);
        this.headerView = headerView;
        this.button = button;
    }
}
