/*
 * Abstract binding for a gas row with three text views that are fixed at construction. Subclasses
 * implement setItem to bind a TransactionGasItem.Trc, and the item field stays mutable.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionGasBinding6 extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView firstText;
    public TransactionGasItem.Trc item;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    public TransactionGasBinding6(Object obj, View view, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(TransactionGasItem.Trc trc);
}
