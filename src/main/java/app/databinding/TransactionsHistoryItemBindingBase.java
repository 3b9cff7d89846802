/*
 * Base binding for a transaction history row, holding eight views plus the bound action and
 * listener set. Subclasses implement setAction to push the action into the views, and the
 * constructor passes a local field count of 0, so nothing is observed.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionsHistoryItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView amountText;

    public final ShapeableImageView iconImage;

    public final ShapeableImageView statusIcon;

    public final MaterialTextView dateText;

    public final MaterialTextView fiatText;

    public final MaterialTextView valueText;

    public TransactionsHistoryItem.Action action;

    public TransactionsHistoryListeners listeners;

    /**
     * Arguments are matched by position in an order that differs from the field order. Root comes
     * first, then icon, status icon, title, subtitle, amount, date, fiat and value, with
     * bindingComponent last, so a swapped argument would bind the wrong view.
     */
    public TransactionsHistoryItemBindingBase(View root, ShapeableImageView iconImage, ShapeableImageView statusIcon, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView dateText, MaterialTextView fiatText, MaterialTextView valueText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.iconImage = iconImage;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.fiatText = fiatText;
        this.valueText = valueText;
    }

    /**
     * This is the only abstract setter; listeners is a plain public field that callers assign
     * directly.
     */
    public abstract void setAction(TransactionsHistoryItem.Action Action);

}
