package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a transaction row. divider is a plain View, and item is null until assigned.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {

    public final MaterialTextView amountText;

    public final MaterialTextView dateText;

    public final MaterialTextView statusText;

    public final View divider;

    public final MaterialTextView nameText;

    public final MaterialTextView addressText;

    public final ShapeableImageView iconImage;

    public final MaterialTextView feeText;

    public TransactionItem.TxData item;

    /**
     * The icon comes before the texts. The six text views map in order to amount, date, status,
     * name, address and fee.
     */
    public TransactionItemBinding(
            View view,
            View view2,
            ShapeableImageView shapeableImageView,
            MaterialTextView materialTextView,
            MaterialTextView materialTextView2,
            MaterialTextView materialTextView3,
            MaterialTextView materialTextView4,
            MaterialTextView materialTextView5,
            MaterialTextView materialTextView6,
            Object obj
    ) {
        super(obj, view, 0);
        this.amountText = materialTextView;
        this.dateText = materialTextView2;
        this.statusText = materialTextView3;
        this.divider = view2;
        this.nameText = materialTextView4;
        this.addressText = materialTextView5;
        this.iconImage = shapeableImageView;
        this.feeText = materialTextView6;
    }
}
