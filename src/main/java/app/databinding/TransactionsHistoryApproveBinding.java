/*
 * Abstract holder for an approve entry in a transaction history list: an icon and four text views,
 * plus the item and listeners variables the concrete binding uses.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionsHistoryApproveBinding extends androidx.databinding.ViewDataBinding {

    public TransactionsHistoryItem.Approve item;

    public TransactionsHistoryListeners listeners;

    public final MaterialTextView value1Text;

    public final ShapeableImageView iconImage;

    public final MaterialTextView value2Text;

    public final MaterialTextView value3Text;

    public final MaterialTextView value4Text;

    /**
     * The iconImage precedes the value1Text here, unlike the field order. statusText is stored as value4Text,
     * and the four text views must keep their order.
     */
    public TransactionsHistoryApproveBinding(View view, ShapeableImageView iconImage,
     MaterialTextView value1Text, MaterialTextView value2Text,
      MaterialTextView value3Text, MaterialTextView statusText, Object scope) {

        // The trailing scope argument becomes the binding component, and no observable slots are
        // reserved.
        super(scope, view, 0);

        this.value1Text = value1Text;
        this.iconImage = iconImage;
        this.value2Text = value2Text;
        this.value3Text = value3Text;
        this.value4Text = statusText;
    }

    /**
     * Abstract, so storing the item and requesting a rebind are up to the concrete binding.
     */
    public abstract void setItem(TransactionsHistoryItem.Approve transactionHistoryItem);

}
