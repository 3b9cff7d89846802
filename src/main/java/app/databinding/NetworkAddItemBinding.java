/*
 * Binds a network add row. The constructor maps the root layout, icon and name views, registers
 * itself as the root's binding and schedules a full bind. The only bound behaviour is the row
 * click, which is attached during a full rebind and routed to the listeners object stored by
 * setVariable. That object is read at click time, so swapping listeners needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAddHolderListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NetworkAddItemBinding extends ActionHeaderBindingBase implements OnClickListener$Listener {

    /**
     * These views are found by ID and mapped to their slots in the bindings array: the icon at 1
     * and the name at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.networkIcon, 1);
        sViewsWithIds.put(R.id.networkName, 2);
    }
    public final ConstraintLayout networkLayout;
    public final ClickBinding addNetworkListener;
    /**
     * Bit 0x1 marks a new listeners variable and bit 0x2 a full rebind. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public NetworkAddItemBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private NetworkAddItemBinding(View root, Object[] bindings) {
        super(null, root,
                0,
                (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        networkLayout = (ConstraintLayout) bindings[0];
        networkLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        addNetworkListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        NetworkAddHolderListeners data = (NetworkAddHolderListeners) this.data;
        if (data != null) {
            data.clickAddNetwork();
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = 0;
        synchronized (this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the click listener. A listeners-only change (0x1)
        // clears the flags without touching any view.
        if ((bindingFlags & 0x2L) != 0) {
            networkLayout.setOnClickListener(addNetworkListener);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int resId, Object targetObject, int branch) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ID 14 is the only one accepted. Any other ID returns false, so the caller knows
        // the value was not applied.
        if (14 == variableId) {
            this.data = (NetworkAddHolderListeners) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
