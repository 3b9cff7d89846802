/*
 * Binding for a shimmer placeholder layout with no variables and no observed fields. It only looks
 * up three ShimmerFrameLayout views and keeps the dirty-flag bookkeeping, so executeBindings
 * merely clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBindingImpl
        extends ActionHeaderBindingBase {

    /**
     * Places the icon, title and desc views in slots 1, 2 and 3 by id.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(com.veltero.wallet.app.R.id.desc, 3);
    }

    public ShimmerPlaceholderBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private ShimmerPlaceholderBindingImpl(View view, Object[] objArr) {
        super(view, 0, null);
        // Four slots: the root at 0 and the three shimmer views placed at 1, 2 and 3 through
        // viewIdMap.
        // The -1 is replaced by 1 when h() runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // By slot, headerView gets the desc view, subtitleView the icon view and data the title
        // view.
        this.headerView = (ShimmerFrameLayout) objArr[3];
        this.subtitleView = (ShimmerFrameLayout) objArr[1];
        this.data = (ShimmerFrameLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers the binding on the root so it can be looked up from the view.
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reports every variable id as handled but stores nothing and sets no flag.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
