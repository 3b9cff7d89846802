package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shows a transaction's creation time in tv1. dirtyFlags starts at 0 and this constructor never
 * calls h(), so nothing is pending until h() or setting id 10 marks a bit.
 */
public final class TransactionTimeItemBinding extends TransactionCreateTimeBindingBase {

    public TransactionTimeItemBinding(Object bindingComponent, View root, MaterialTextView tv1) {
        super(bindingComponent, root, tv1);
        this.timeView = tv1;
    }

    /** The time text (the base's tv1), as the mapper clears its tag. */
    public final MaterialTextView timeView;
    public TransactionItem.CreateTime mCreateTime;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            mCreateTime = (TransactionItem.CreateTime) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionItem.CreateTime createTime = mCreateTime;
        String textValueOfCreateTime = null;

        // 0x3 = createTime 0x1 | initial binding 0x2. A null createTime sends null text to tv1.
        if ((dirtyFlags & 0x3L) != 0) {

                // read createTime != null
                boolean createTimeJavaLangObjectNull = (createTime) != (null);

            if (createTimeJavaLangObjectNull) {
                    // read createTime.getValue()
                    textValueOfCreateTime = createTime.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, textValueOfCreateTime);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): createTime
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
