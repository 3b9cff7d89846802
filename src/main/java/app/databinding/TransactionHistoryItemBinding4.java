/*
 * Abstract binding base for a TransactionsHistoryItem.In row, keeping its progress icon and four
 * value texts plus the item and listeners a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionHistoryItemBinding4 extends ViewDataBinding {

    public TransactionsHistoryItem.In item;

    public TransactionsHistoryListeners listeners;

    public final MaterialTextView value1Text;

    public final ShapeableImageView progressIcon;

    public final MaterialTextView value2Text;

    public final MaterialTextView value3Text;

    public final MaterialTextView value4Text;

    public TransactionHistoryItemBinding4(
            View view,
            ShapeableImageView shapeableImageView,
            MaterialTextView materialTextView,
            MaterialTextView materialTextView2,
            MaterialTextView materialTextView3,
            MaterialTextView materialTextView4,
            Object obj
    ) {
        // No observable local fields are reserved.
        super(obj, view, 0);
        // The image comes first among the constructor's views and the texts follow in value1 to
        // value4 order; swapping two same-typed arguments would compile unnoticed.
        this.value1Text = materialTextView;
        this.progressIcon = shapeableImageView;
        this.value2Text = materialTextView2;
        this.value3Text = materialTextView3;
        this.value4Text = materialTextView4;
    }

    /**
     * Abstract, so the concrete binding decides how a new item marks its fields dirty.
     */
    public abstract void setItem(TransactionsHistoryItem.In in);
}
