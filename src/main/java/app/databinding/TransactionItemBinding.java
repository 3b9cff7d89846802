/*
 * Abstract base for a transaction row binding; the subclass passes its views to the constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a transaction row. dataLabel is a plain View, and item is null until assigned.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {

    public final MaterialTextView valueLabel;

    public final MaterialTextView valueText;

    public final MaterialTextView dataText;

    public final View dataLabel;

    public final MaterialTextView nameText;

    public final MaterialTextView tokenLabel;

    public final ShapeableImageView tokenIcon;

    public final MaterialTextView tokenName;

    public TransactionItem.TxData item;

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
        // No observable local fields. Constructor order differs from field order: view2 is
        // dataLabel, the image is tokenIcon, and the six texts map in order to valueLabel,
        // valueText, dataText, nameText, tokenLabel and tokenName. Because the six texts share a
        // type, reordering them compiles without error.
        super(obj, view, 0);
        this.valueLabel = materialTextView;
        this.valueText = materialTextView2;
        this.dataText = materialTextView3;
        this.dataLabel = view2;
        this.nameText = materialTextView4;
        this.tokenLabel = materialTextView5;
        this.tokenIcon = shapeableImageView;
        this.tokenName = materialTextView6;
    }
}
