/*
 * Abstract binding for a swap entry in transaction history with three icons, four texts, a swap
 * item and a listeners object. The constructor stores the views once, and subclasses implement
 * setSwap to bind a swap. listeners is a plain public field, and ViewDataBinding is given zero
 * observable fields.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionSwapBinding2 extends androidx.databinding.ViewDataBinding {
    public TransactionsHistoryListeners listeners;
    public final ShapeableImageView firstIcon;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final ShapeableImageView secondIcon;
    public final MaterialTextView secondText;
    public TransactionsHistoryItem.Swap swap;
    public final ShapeableImageView thirdIcon;
    public final MaterialTextView thirdText;

    /**
     * Parameter order differs from the superclass call: all three icons come first, then the four
     * texts, and the binding component comes last even though ViewDataBinding takes it first.
     */
    public TransactionSwapBinding2(View view, ShapeableImageView firstIcon, ShapeableImageView secondIcon, ShapeableImageView thirdIcon, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText, Object obj) {
        super(obj, view, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.thirdIcon = thirdIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setSwap(TransactionsHistoryItem.Swap swap);
}
