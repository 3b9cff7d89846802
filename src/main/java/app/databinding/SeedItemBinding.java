/*
 * Binds a SeedsDaoEntity and an OnSelected listener to a seed row with a text view, an image view
 * and a menu icon. setVariable stores either value, sets its dirty bit and requests a rebind.
 * executeBindings writes the seed name into the text view and, on a full rebind only, attaches a
 * click listener to the image view. Clicks are handled by _internalCallbackOnClick, which passes
 * the current seed to the current listener, so a new listener needs no view update.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.SeedsDaoEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SeedItemBinding extends SeedItemBindingBase implements OnClickListener$Listener {
    /**
     * Maps views that have an id but no binding expression to their slot; the menu icon goes to
     * slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickBinding clickListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.menuIcon, 3);
    }

    public SeedItemBinding(View root) {
        // The layout has 4 slots, and the last one is the id-only menu icon.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SeedItemBinding(View root, Object[] bindings) {
        super(null, root, 0, (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[3], (MaterialTextView) bindings[1]);
        ((ShapeableImageView) this.imageView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialTextView) this.textView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once, with this binding as its callback target and source id 1, and reused across
        // rebinds.
        this.clickListener = new ClickBinding(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The item and listener are read at click time, so a click uses whatever was set most
        // recently. With no listener set, the click is ignored.
        SeedsDaoEntity seed = (SeedsDaoEntity) this.item;
        OnSelected onSelected = (OnSelected) this.listener;
        if (onSelected != null) {
            onSelected.onSelect(seed);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SeedsDaoEntity seed = (SeedsDaoEntity) this.item;
        // Bits: 1 = item, 2 = listener, 4 = full rebind. Mask 5 selects an item change or a full
        // rebind. For example, setting only the listener gives 2, and 5 & 2 = 0, so the text is
        // not rewritten.
        long itemFlags = 5L & dirtyFlags;
        String seedName = itemFlags != 0L && seed != null ? seed.getSeedName() : null;
        // The click listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            ((ShapeableImageView) this.imageView).setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText((MaterialTextView) this.textView, seedName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both masks in executeBindings include.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            // The cast throws ClassCastException if the value is not a SeedsDaoEntity.
            this.item = (SeedsDaoEntity) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else {
            // 8 is the listener variable; ids other than 10 and 8 return false.
            if (8 != variableId) {
                return false;
            }
            // Bit 2 records the listener change, but it causes no view work on its own because the
            // click callback reads the listener directly.
            this.listener = (OnSelected) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        return true;
    }
}
