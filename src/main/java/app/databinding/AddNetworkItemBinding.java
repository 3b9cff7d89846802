/*
 * Binds one row of a network list by giving the row's root layout a single click listener that
 * hands the current data item to the current OnSelected callback. setVariable stores the item or
 * the callback and sets a dirty bit. invalidateAll sets bit 4, the only bit executeBindings acts
 * on, so the listener is attached once on the first bind. The click handler reads both fields at
 * click time, so later setVariable calls take effect without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.adapters.customs.AddNetworkItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;

public final class AddNetworkItemBinding extends ItemLayoutBinding implements OnClickListener$Listener {
    /**
     * Places the networkIcon and networkName view ids at slots 1 and 2 of the array that
     * mapBindings fills, which the constructor hands to the super class.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickBinding itemClickListener;
    public final ConstraintLayout rootLayout;
    public AddNetworkItem data;
    public OnSelected clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.networkIcon, 1);
        viewIdMap.put(R.id.networkName, 2);
    }

    public AddNetworkItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private AddNetworkItemBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        // Every bit starts set; invalidateAll below narrows them to bit 4 and schedules the first
        // bind.
        this.dirtyFlags = -1L;
        ConstraintLayout parent = (ConstraintLayout) bindings[0];
        this.rootLayout = parent;
        parent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click callback ignores its source id, since this row has only this one listener.
        this.itemClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks a bit.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 1 records a new data item and bit 2 a new callback; executeBindings acts only on bit
        // 4, so these bits just keep hasPendingBindings true until the next pass clears them. Any
        // other variable id returns false.
        if (10 == variableId) {
            this.data = (AddNetworkItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (8 != variableId) {
            return false;
        }
        this.clickListener = (OnSelected) variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set by setVariable on another thread during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
    }

    @Override // com.veltero.app.generated.callback.OnClickListener$Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        OnSelected callback = (OnSelected) this.clickListener;
        AddNetworkItem item = (AddNetworkItem) this.data;
        // A null callback makes the click a no-op; a null item is passed through unchanged.
        if (callback != null) {
            callback.onSelect(item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
