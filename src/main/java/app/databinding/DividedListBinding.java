/*
 * Generated binding for a list dialog layout with a title, a divider and a recycler view.
 * setVariable stores an adapter provider or an item decoration and marks a dirty bit, and
 * executeBindings later applies only the parts whose bits are set. Bit 1 tracks the adapter, bit 2
 * the decoration and bit 8 a full refresh. The constructor maps the views, tags the root with this
 * binding and calls invalidateAll, so the first pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.EmojiItemProvider;
import app.scan.ScanUtils;
import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract;

public final class DividedListBinding extends SelectEmojiDialogBinding {

    /**
     * Maps the title and divider ids to binding-array slots 2 and 3. mapBindings fills these from
     * the inflated tree, alongside the root in slot 0 and the recycler in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.divider, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to bit 8.
     */
    public long dirtyFlags = -1L;
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration emojiRecycler;
    
    public DividedListBinding(View contractRoot) {
        super(contractRoot, 0, null);
        final Object[] bindings = mapBindings(null, contractRoot, 4, null, sViewsWithIds);
        final android.view.View view01 = (android.view.View) bindings[3];
        final com.google.android.material.textview.MaterialTextView textView02 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        contractRoot.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 8;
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
        if (2 == variableId) {
            emojiCallback = (EmojiItemProvider) any;
            _ret = true;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (3 == variableId) {
            emojiRecycler = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) any;
            _ret = true;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (23 == variableId) {
            // The view model is stored without a dirty bit or a rebind because executeBindings
            // never reads it.
            viewModel = (SelectEmojiDialogContract.ViewModel) any;
            _ret = true;
        }
        return _ret;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        return false;
    }

    
    public final RecyclerView recyclerView;
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EmojiItemProvider emojiCallback = this.emojiCallback;
        final androidx.recyclerview.widget.RecyclerView.ItemDecoration emojiRecycler = this.emojiRecycler;
        // Masks 9 and 10 both include bit 8, so a full refresh reapplies the adapter and the
        // decoration. A call to setVariable(3, ...) alone sets bit 2, giving 2 & 9 = 0 and 2 & 10
        // = 2, so only the decoration is reapplied.
        final long value = dirtyFlags & 10;
        if ((dirtyFlags & 9) != 0) {
            recyclerView.setAdapter(emojiCallback);
        }
        if ((value) != 0) {
            ScanUtils.setItemDecoration(recyclerView, emojiRecycler);
        }
    }
}
