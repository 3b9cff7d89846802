/*
 * Binding for a token-list shimmer placeholder. It looks up five shimmer layouts for the
 * superclass and binds no data. executeBindings only clears the dirty flag, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TokenShimmerBinding extends ShimmerPlaceholderBinding {

    /**
     * Maps the five shimmer view ids to slots 1–5 so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tokenIcon, 1);
        sViewsWithIds.put(R.id.tokenName, 2);
        sViewsWithIds.put(R.id.tokenRate, 3);
        sViewsWithIds.put(R.id.tokenValue, 4);
        sViewsWithIds.put(R.id.tokenPrice, 5);
    }
    public long dirtyFlags = -1;

    public TokenShimmerBinding(View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1–5 are the shimmer views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private TokenShimmerBinding(View root, Object[] bindings) {
        super(null, root, (ShimmerFrameLayout) bindings[1], (ShimmerFrameLayout) bindings[2], (ShimmerFrameLayout) bindings[5], (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
