/*
 * Abstract data binding base for a transaction gas row. It holds one text view and a bindable gas
 * item, observes no fields (local field count 0) and leaves setItem to a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionGasItemBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public TransactionGasItem.Bep gasItem;

    @Nullable
    public final MaterialTextView gasText;

    public TransactionGasItemBinding(Object _bindingComponent, View _root, MaterialTextView gasText) {
        super(_bindingComponent, _root, 0);
        this.gasText = gasText;
    }

    public abstract void setItem(@Nullable TransactionGasItem.Bep bep);
}
