package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder with no variables. c only clears the flag, k marks nothing, and p reports every id
 * as handled.
 */
public final class ShimmerPlaceholderBindingImpl
        extends ActionHeaderBindingBase {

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
        // Four slots: the root at 0 and the three shimmer views placed at 1, 2 and 3 through
        // viewIdMap.
        Object[] objArr = h_2.j(view, 4, null, viewIdMap);
        super(view, 0, null);
        // The -1 is replaced by 1 when h() runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.headerView = (ShimmerFrameLayout) objArr[3];
        this.subtitleView = (ShimmerFrameLayout) objArr[1];
        this.data = (ShimmerFrameLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean p(int i, Object obj) {
        return true;
    }
}
