/*
 * Abstract binding base holding seven view references of a transaction-history row plus two
 * variable fields, cancel and listeners. The concrete subclass supplies setCancel and the binding
 * logic.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionHistoryItemBinding2 extends androidx.databinding.ViewDataBinding {
    public TransactionsHistoryItem.Cancel cancel;

    public TransactionsHistoryListeners listeners;

    public final MaterialTextView titleText;

    public final ShapeableImageView logoImage;

    public final MaterialTextView amountText;

    public final MaterialTextView dateText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView statusText;

    public final ShapeableImageView avatarImage;

    public TransactionHistoryItemBinding2(Object obj, View view, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, ShapeableImageView logoImage, ShapeableImageView avatarImage, MaterialTextView dateText, MaterialTextView statusText) {
        // Zero local fields, so this base registers no observable objects.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Setter for the cancel variable; how it stores the value and triggers a rebind is left to the
     * concrete subclass.
     */
    public abstract void setCancel(TransactionsHistoryItem.Cancel cancel);
}
