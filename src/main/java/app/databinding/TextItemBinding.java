/*
 * Generated binding for a single-text list item. Setting the item data marks a dirty bit and
 * requests a rebind, and executeBindings then sets the text view from the item's string resource
 * arguments. Bit 1 tracks the data and bit 2 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.veltero.app.ui.adapters.anyItems.holders.TextItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextItemBinding extends BaseItemBinding {

    public long dirtyFlags = -1L;
    
    public TextItemBinding(View contractRoot) {
        super(contractRoot, 0, null);
        // Two binding slots are used: the root layout at 0 and the text view at 1.
        final Object[] bindings = mapBindings(null, contractRoot, 2, null, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.textView = (MaterialTextView) bindings[1];
        this.textView.setTag(null);
        contractRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2;
            }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object any) {
        boolean _ret = false;
        if (10 == variableId) {
            bindingData = (TextItem) any;
            _ret = true;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        return _ret;
    }

    /**
     * Always returns false because no observable slots are registered; the text changes only
     * through setVariable.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        return false;
    }

    
    public final MaterialTextView textView;
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TextItem binding = (TextItem) bindingData;
        final long value = dirtyFlags & 3;
        // When bit 1 or 2 is set, a null item yields null arguments, which are still passed to
        // setTextFromArgs. When neither bit is set, nothing is read or applied.
        final StringResArgs itemGetItem = (value != 0) ? (binding != null) ? binding.getItem() : null : null;
        if ((value) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(textView, itemGetItem);
        }
    }
}
