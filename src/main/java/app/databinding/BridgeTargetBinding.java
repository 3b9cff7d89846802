/*
 * Binds one MaterialButton to a selection callback: clicking it passes the BridgeTargets value set
 * under variable id 10 (held in subtitleView) to the OnSelected handler set under id 8 (held in
 * data). setVariable stores a value, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock and touches the view only on a full rebind. The click handler
 * reads both fields when the click happens, so a later setVariable takes effect without
 * reattaching the listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import app.binding.ClickBinding;

public final class BridgeTargetBinding extends ActionHeaderBindingBase implements OnClickListener$Listener {
    /**
     * Bit 1 marks a new target, bit 2 a new handler and bit 4 a full rebind; -1 from the
     * constructor means every bit is pending until the first executeBindings.
     */
    public long dirtyFlags;
    public final ClickBinding clickListener;

    public BridgeTargetBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private BridgeTargetBinding(final View view, Object[] bindings) {
        super(view, 0, null);
        final View button = (MaterialButton)bindings[0];
        this.headerView = button;
        this.dirtyFlags = -1;
        button.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Source id 1 routes the button's clicks back to _internalCallbackOnClick on this binding.
        this.clickListener = new ClickBinding((OnClickListener$Listener)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // A null target is still passed on; only a null handler makes the click a no-op.
        final BridgeTargets bridgeTargets = (BridgeTargets)this.subtitleView;
        final OnSelected onSelected = (OnSelected)this.data;
        if (onSelected != null) {
            onSelected.onSelect(bridgeTargets);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 from invalidateAll attaches the listener, so setting the target (bit 1) or
        // handler (bit 2) alone changes nothing on the view.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ((MaterialButton)this.headerView).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Ids other than 10 and 8 return false so the caller knows this layout has no such variable.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (10 == variableId) {
            this.subtitleView = (BridgeTargets)value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        }
        else {
            if (8 != variableId) {
                return false;
            }
            this.data = (OnSelected)value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        return true;
    }
}
