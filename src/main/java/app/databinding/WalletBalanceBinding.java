/*
 * Holds the views of a wallet balance block, with two shimmer placeholders and three image views,
 * but binds no data to them: executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import singleton.ShimmerWalletDataItem;

public final class WalletBalanceBinding extends ComponentBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * After construction this is 2, not the initializer's -1; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.balance_in_usd, 1);
        sViewsWithIds.put(R.id.balanceVisible, 2);
        sViewsWithIds.put(R.id.walletAddress, 3);
        sViewsWithIds.put(R.id.copy_address, 4);
        sViewsWithIds.put(R.id.openAddress, 5);
    }

    public WalletBalanceBinding(View view) {
        // Six slots: the root at 0 and the five id-only views from sViewsWithIds at 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private WalletBalanceBinding(View view, Object[] views) {
        // By slot, balance_in_usd and walletAddress become the two shimmer layouts, and
        // balanceVisible, copy_address and openAddress become image views.
        super(null, view, (ShimmerFrameLayout) views[1], (ShapeableImageView) views[2], (ShapeableImageView) views[4], (ShapeableImageView) views[5], (ShimmerFrameLayout) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire binding pass, so after it runs hasPendingBindings
            // returns false until invalidateAll sets bit 2 again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (10 != variableId) {
            return false;
        }
        // The item is stored only; nothing in the layout is bound to it
        this.data = (ShimmerWalletDataItem) obj;
        return true;
    }
}
