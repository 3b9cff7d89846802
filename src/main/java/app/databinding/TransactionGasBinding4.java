/*
 * Declares the abstract binding for the Sol variant of a transaction gas item. It holds the single
 * gas description text view and an item field that subclasses fill through setItem.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionGasBinding4 extends androidx.databinding.ViewDataBinding {

    public TransactionGasItem.Sol item;

    public final MaterialTextView gasDesc;

    public TransactionGasBinding4(Object _bindingComponent, View _root, MaterialTextView gasDesc) {
        super(_bindingComponent, _root, 0);
        this.gasDesc = gasDesc;
    }

    public abstract void setItem(TransactionGasItem.Sol item);
}
