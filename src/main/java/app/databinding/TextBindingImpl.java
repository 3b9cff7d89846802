/*
 * Binds one string variable to a text view: setVariable stores the string and marks it dirty, and
 * executeBindings sets it as the text of the view held in firstData.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TextBindingImpl
        extends DynamicFieldsBinding {

    public long dirtyFlags;

    /**
     * This constructor doesn't call invalidateAll, so dirtyFlags starts at 0 and nothing is bound
     * until setVariable or invalidateAll sets a bit.
     */
    public TextBindingImpl(
            View view,
            int localFieldCount,
            Object owner
    ) {
        super(view, localFieldCount, owner);
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = (String) this.secondData;
        // Bit 0 comes from setVariable and bit 1 from invalidateAll. For example, after
        // setVariable(10, "Hi") the flags are 1 and the text becomes "Hi".
        if ((j2 & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.firstData, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(
            int i,
            Object obj
    ) {
        // Only id 10 is accepted. A non-String value fails the cast with ClassCastException before
        // any flag is set.
        if (10 != i) {
            return false;
        }
        this.secondData = (String) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }
}
