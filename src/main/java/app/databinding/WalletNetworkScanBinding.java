/*
 * Provides a binding for the wallet network scan header that has no variables and no bound
 * expressions. Views are passed straight to the constructor, and executeBindings only clears the
 * dirty flags. invalidateAll sets bit 1, so hasPendingBindings reports true until the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;

public final class WalletNetworkScanBinding extends WalletNetworkScanBindingBase {
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll is called.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps the wallets, network and scan ids to slots 1 to 3.
        viewIds.put(R.id.wallets, 1);
        viewIds.put(R.id.network, 2);
        viewIds.put(R.id.scan, 3);
    }

    public WalletNetworkScanBinding(Object _bindingComponent, View root, ConstraintLayout btnWalletAll, LinearLayoutCompat network, AppCompatImageView scan, LinearLayoutCompat wallets) {
        super(_bindingComponent, root, btnWalletAll, network, scan, wallets);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        return true;
    }
}
