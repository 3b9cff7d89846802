/*
 * Base binding for a transaction creation-time row; it keeps one text view and the bound
 * TransactionItem.CreateTime and registers no observable fields (local field count 0).
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionCreateTimeBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView tv1;

    public TransactionItem.CreateTime createTime;

    public TransactionCreateTimeBindingBase(Object bindingComponent, View root, MaterialTextView tv1) {
        super(bindingComponent, root, 0);
        this.tv1 = tv1;
    }

}
