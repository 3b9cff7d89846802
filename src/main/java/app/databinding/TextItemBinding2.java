/*
 * Binds a text row that shows a title string and reports clicks. setVariable records title or
 * listener changes as dirty bits. executeBindings writes the title and attaches the click callback
 * on the first bind. The click path passes the current title to the listener.
 */
package app.databinding;

import app.binding.ClickBinding;
import android.view.View;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextItemBinding2 extends SelectableItemBinding implements OnClickListener$Listener {
    public final MaterialTextView nameView;

    /**
     * Bits: 0x1 title, 0x2 listener, 0x4 full bind. invalidateAll in the constructor replaces the
     * -1 start with 0x4.
     */
    public long dirtyFlags = -1L;

    public final ClickBinding clickCallback;

    public TextItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private TextItemBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        // mapBindings was given one slot, so bindings[0] is the only bound view.
        this.nameView = (MaterialTextView) bindings[0];
        this.nameView.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        clickCallback = new ClickBinding(this, 0x1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.title = (String) variable;
            synchronized(this) {
                 dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (8 == variableId) {
            this.selectListener = (OnSelected) variable;
            synchronized(this) {
                 dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        String title = this.title;
        OnSelected viewModel = selectListener;

        // Without a listener the click does nothing. A null title is passed through.
        if (viewModel != null) {
            viewModel.onSelect(title);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A listener change alone leaves the text untouched, since 0x2 & 0x5 = 0. The new listener
        // is read at the next click.
        String title = this.title;

        // 0x1: title changed, 0x4: initial bind
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once, because the callback reads the title and listener at click time and later
            // changes need no reattaching.
            this.nameView.setOnClickListener(this.clickCallback);
        }
    }
}
