/*
 * Binds a row with a title, a subtitle and an optional leading icon to three independent
 * variables. A String in trailingIcon sets the title, a String in amountText sets the subtitle,
 * and a Boolean in data sets the icon's visibility. Each variable owns one dirty bit (1, 2 and 4),
 * and bit 8 marks a full invalidation. This lets executeBindings refresh only the view whose
 * variable changed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.platform.NavigationHelper;

public final class SwitchTextBinding extends ComponentBindingBase {
    public long dirtyFlags = -1L;

    public SwitchTextBinding(View root) {
        // No id map is passed, so all 4 slots come from layout tags: the icon is slot 3, the title
        // slot 1 and the subtitle slot 2.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private SwitchTextBinding(View root, Object[] objects) {
        super(root, (ShapeableImageView) objects[3], (MaterialTextView) objects[1], (MaterialTextView) objects[2], null);
        ShapeableImageView iconView = (ShapeableImageView) this.leadingIcon;
        iconView.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        MaterialTextView titleView = (MaterialTextView) this.titleText;
        titleView.setTag(null);

        MaterialTextView subtitleView = (MaterialTextView) this.subtitleText;
        subtitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean value = (Boolean) this.data;
        String amountValue = (String) this.amountText;
        String fiatValue = (String) this.trailingIcon;

        // Each mask pairs one variable bit with bit 8. For example, setting variable 19 alone sets
        // bit 2, which hits mask 10 but not 12 or 9, so only the subtitle is rewritten.
        if ((dirtyFlags & 10L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) subtitleText, amountValue);

        if ((dirtyFlags & 12L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) titleText, fiatValue);

        // The Boolean is passed as is and may be null when variable 17 was never set.
        if ((dirtyFlags & 9L) != 0) NavigationHelper.setVisible((ShapeableImageView) leadingIcon, value);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 8 is included in all three masks, so a full invalidation refreshes the title,
        // subtitle and icon.
        synchronized (this) { dirtyFlags = 8L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        switch(variableId) {
            case 17:
                this.data = (Boolean) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(17);
                requestRebind();
                return true;
            case 19:
                this.amountText = (String) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(19);
                requestRebind();
                return true;
            case 18:
                this.trailingIcon = (String) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                return true;
        }
        return false;
    }
}
