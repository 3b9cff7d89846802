package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder layout with no variables; binding only clears the dirty flags.
 */
public final class TokenShimmerBinding extends ShimmerPlaceholderBinding {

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
        Object[] bindings = androidx.databinding.h_2.j(root, 6, null, sViewsWithIds);
        super(null, root, (ShimmerFrameLayout) bindings[1], (ShimmerFrameLayout) bindings[2], (ShimmerFrameLayout) bindings[5], (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        // There is nothing to bind; clearing the flags lets g() report no pending work.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
