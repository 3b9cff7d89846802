/*
 * Shows one locale row: the title text, a selection mark whose visibility follows a Boolean, and a
 * root layout whose click hands the bound Locales to an OnSelected handler. The three variables
 * (ids 10, 11 and 8) each set their own dirty bit in setVariable, and invalidateAll sets bit 8.
 * executeBindings builds masks from those bits, so each view is written only when its input or a
 * full rebind is pending. A locale whose title is null, or a null locale, shows the
 * default-language string instead.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.utils.Locales;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class LocaleItemBinding extends ShimmerPlaceholderBinding implements OnClickListener$Listener {
    public long dirtyFlags;
    /**
     * fourthView holds the selected Boolean (id 11) and fifthView the OnSelected handler (id 8);
     * middleView, from the superclass, holds the Locales (id 10).
     */
    public Object fourthView, fifthView;
    public final ConstraintLayout rootLayout;
    public final ClickBinding clickListener;

    public LocaleItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private LocaleItemBinding(final View view, Object[] bindings) {
        // Slot 2 is the selection image, which becomes leftView, and slot 1 is the text, which
        // becomes rightView; slot 0 is the root layout.
        super(null, view, (ShapeableImageView)bindings[2], (MaterialTextView)bindings[1]);
        this.dirtyFlags = -1;
        final View leftView = this.leftView;
        ((ShapeableImageView)leftView).setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        ((MaterialTextView)this.rightView).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.clickListener = new ClickBinding((OnClickListener$Listener)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The locale is read when the click happens, so the handler gets whichever locale was set
        // last, even if no rebind has run since.
        final Locales locales = (Locales)this.middleView;
        final OnSelected onSelected = (OnSelected)this.fifthView;
        if (onSelected != null) {
            onSelected.onSelect(locales);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Locales locale = (Locales)this.middleView;
        final Boolean selected = (Boolean)this.fourthView;
        // Mask 9 is bit 1 (new locale) plus bit 8 (full rebind); for example setVariable(10, x)
        // gives flags 1, and 1 & 9 = 1, so the title is recomputed.
        final long localeDirty = dirtyFlags & 9L;
        boolean titleMissing = false;
        String text = null;
        String title;
        if (localeDirty != 0x0L) {
            if (locale != null) {
                title = locale.getTitle();
            }
            else {
                title = null;
            }
            if (title == null) {
                titleMissing = true;
            }
            if (localeDirty != 0x0L) {
                // Bits 32 and 16 record whether the title was missing; this method reads no bit
                // above 8 afterwards.
                dirtyFlags |= titleMissing ? 32L : 16L;
            }
        }
        else {
            title = null;
        }
        // Mask 0xA is bit 2 (selected) plus bit 8, so a locale-only change (flags 1) leaves the
        // mark's visibility as it was.
        final long selectedDirty = 0xAL & dirtyFlags;
        final long textDirty = 9L & dirtyFlags;
        if (textDirty != 0x0L) {
            // a locale without a title is shown as the default language
            text = titleMissing ? ((MaterialTextView)this.rightView).getResources().getString(R.string.language_default) : title;
        }
        if (selectedDirty != 0x0L) {
            NavigationHelper.setVisible((ShapeableImageView)this.leftView, selected);
        }
        // The row's click listener is attached only on a full rebind (bit 8).
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (textDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView)this.rightView, text);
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
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable ids 10, 11 and 8 map to dirty bits 1, 2 and 4; any other id returns false.
        if (10 == variableId) {
            this.middleView = (Locales)value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        }
        else if (11 == variableId) {
            this.fourthView = (Boolean)value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        }
        else {
            if (8 != variableId) {
                return false;
            }
            this.fifthView = (OnSelected)value;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        return true;
    }
}
