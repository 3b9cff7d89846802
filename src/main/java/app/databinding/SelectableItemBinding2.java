/*
 * Binds a text string, a Boolean selection flag and an OnSelected listener to a row with a text
 * view and an image view. Each setVariable branch stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings then updates only the views whose
 * inputs changed. Clicks on the root layout reach _internalCallbackOnClick, which sends the
 * current text to the current listener.
 */
package app.databinding;

import app.platform.NavigationHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SelectableItemBinding2 extends SelectableItemBinding2Base implements OnClickListener$Listener {
    public final ClickBinding clickListener;
    /**
     * Bits: 1 = text, 2 = selection, 4 = listener, 8 = full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SelectableItemBinding2(View root) {
        // The layout has 3 slots and no id-only views: the root layout plus the text and image
        // views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private SelectableItemBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2]);
        // Kept as a field because the click listener is attached to the root layout rather than to
        // a child view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((MaterialTextView) this.textView).setTag(null);
        ((ShapeableImageView) this.imageView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener instance serves the binding's whole lifetime, with this binding as its
        // callback target and source id 1.
        this.clickListener = new ClickBinding(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The click reports the text, not the selection flag. Nothing happens when no listener is
        // set.
        String text = (String) this.text;
        OnSelected onSelected = (OnSelected) this.listener;
        if (onSelected != null) {
            onSelected.onSelect(text);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = (String) this.text;
        Boolean selected = (Boolean) this.item;
        // Mask 9 means a text change or a full rebind, and 0xA means a selection change or a full
        // rebind. For example, setVariable(11, true) sets bit 2: 9 & 2 = 0, so the text is left
        // alone, while 0xA & 2 = 2, so only the image view is updated.
        long textFlags = 9L & dirtyFlags;
        long selectedFlags = 0xAL & dirtyFlags;
        // Only a full rebind attaches the click listener. A listener change (bit 4) needs no view
        // work because the callback reads the listener on each click.
        if ((dirtyFlags & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText((MaterialTextView) this.textView, text);
        }
        if (selectedFlags != 0L) {
            // The Boolean may be null, for example before variable 11 has been set.
            NavigationHelper.setBooleanState((ShapeableImageView) this.imageView, selected);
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
            // Overwrites rather than ORs, because bit 8 alone makes every view block run.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids: 10 is the text, 11 the selection flag and 8 the listener; any other id
        // returns false.
        if (10 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (11 == variableId) {
            this.item = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            if (8 != variableId) {
                return false;
            }
            this.listener = (OnSelected) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        return true;
    }
}
