/*
 * Shows an Integer as a percent-formatted text and reports it on click. The first data variable
 * drives the text, and the second is the OnSelected callback, which is read only when the view is
 * clicked. Dirty bits decide whether the text is rebuilt and whether the click listener is
 * attached.
 */
package app.databinding;

import android.view.View;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class PercentBinding extends DynamicFieldsBinding implements OnClickListener$Listener {

    /**
     * Starts at -1 so the first pass binds everything. Bit 1 means the number changed, bit 2 means
     * the callback changed, and bit 4 means a full refresh.
     */
    public long dirtyFlags = -1;
    public final MaterialTextView textView;
    public final ClickBinding mCallback29;

    public PercentBinding(View root) {
        // One slot only: the root view is itself the text view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private PercentBinding(View root, Object[] bindings) {
        super(root, 0, null);
        textView = (MaterialTextView) bindings[0];
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback29 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer firstData = (Integer) this.firstData;
        String textIntegerToStringTextViewResourcesGetStringRString = null;

        // Bits 1 and 4 rebuild the text. A callback-only change (dirty = 2, 2 & 5 = 0) leaves the
        // text alone, since the callback is not shown.
        long bitField = dirtyFlags & 5;
        if (bitField != 0) {
            String massIntegerToString = null;
            // For example, firstData 5 becomes "5" and is passed as the format argument of
            // R.string.percent. A null number passes a null argument to getString.
            if (firstData != null) {
                massIntegerToString = firstData.toString();
            }
            textIntegerToStringTextViewResourcesGetStringRString = textView.getResources().getString(R.string.percent, massIntegerToString);
        }
        // The click listener is attached only on a full refresh (the initial -1 or invalidateAll's
        // 4).
        if ((dirtyFlags & 4) != 0) {
            this.textView.setOnClickListener(this.mCallback29);
        }
        if (bitField != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, textIntegerToStringTextViewResourcesGetStringRString);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the number and id 8 the callback. Any other id returns false.
        if (10 == variableId) {
            this.firstData = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (8 == variableId) {
            this.secondData = (OnSelected) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the values held at click time and calls onSelect with the current number, which may be
     * null. The call is skipped only when no callback is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Integer firstData = (Integer) this.firstData;
        OnSelected secondData = (OnSelected) this.secondData;
        // secondData != null
        boolean secondDatajavaLangObjectNull = false;
        Integer secondDataInt3ToIntegervalueOfSecondData = null;

        secondDatajavaLangObjectNull = (secondData) != (null);
        if (secondDatajavaLangObjectNull) {
            secondDataInt3ToIntegervalueOfSecondData = (Integer) firstData;

            secondData.onSelect(secondDataInt3ToIntegervalueOfSecondData);
        }
    }
}
