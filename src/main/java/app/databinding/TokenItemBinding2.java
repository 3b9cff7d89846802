/*
 * Binding for a token row whose icon, name and price views are located by id and handed to the
 * base, but no value is written to them here. executeBindings only clears the dirty flags.
 * setVariable with id 10 stores the item in extra without marking anything dirty or requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import shimmer.ShimmerBalanceChangeItem;

public final class TokenItemBinding2 extends ItemLayoutBinding {

    public long mDirtyFlags = -1L;
    public Object extra;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three views have no binding tags, so they are found by id and placed in slots 1 to
        // 3; slot 0 is the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tokenIcon, 1);
        sViewsWithIds.put(R.id.tokenName, 2);
        sViewsWithIds.put(R.id.tokenPrice, 3);
    }

    public TokenItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TokenItemBinding2(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Ids other than 10 return false. A non-null value that is not a ShimmerBalanceChangeItem
        // throws ClassCastException at the cast.
        if (10 != index) {
            return false;
        }
        this.extra = (ShimmerBalanceChangeItem) value;
        return true;
    }
}
