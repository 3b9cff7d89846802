package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one approve row of the transaction history: its item, listeners and views.
 */
public abstract class TransactionsHistoryApproveBinding extends androidx.databinding.ViewDataBinding {

    public TransactionsHistoryItem.Approve item;

    public TransactionsHistoryListeners listeners;

    public final MaterialTextView title;

    public final ShapeableImageView icon;

    public final MaterialTextView subtitle;

    public final MaterialTextView amount;

    public final MaterialTextView status;

    /**
     * The icon precedes the title here, unlike the field order. statusText is stored as status,
     * and the four text views must keep their order.
     */
    public TransactionsHistoryApproveBinding(View view, ShapeableImageView icon,
     MaterialTextView title, MaterialTextView subtitle,
      MaterialTextView amount, MaterialTextView statusText, Object scope) {

        super(scope, view, 0);

        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.amount = amount;
        this.status = statusText;
    }

    public abstract void setItem(TransactionsHistoryItem.Approve transactionHistoryItem);

}
