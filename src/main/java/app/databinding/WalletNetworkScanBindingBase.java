package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the wallet main header shimmer: the root layout, the network and wallets pills and the
 * scan icon. No variables are bound.
 */
public abstract class WalletNetworkScanBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat network;
    public final AppCompatImageView scan;
    public final LinearLayoutCompat wallets;

    protected WalletNetworkScanBindingBase(Object bindingComponent, View rootView, ConstraintLayout root, LinearLayoutCompat network, AppCompatImageView scan, LinearLayoutCompat wallets) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.network = network;
        this.scan = scan;
        this.wallets = wallets;
    }
}
