package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for employer history rows: four texts, two images, and public item and listeners fields.
 */
public abstract class PayrollEmployerHistoryBinding2 extends androidx.databinding.ViewDataBinding {

    public PayrollEmployerHistoryItem item;

    public PayrollEmployerHistoryListeners listeners;

    public final MaterialTextView titleText;

    public final MaterialTextView statusText;

    public final MaterialTextView numberText;

    public final MaterialTextView dateText;

    public final ShapeableImageView subtitleImageAction;

    public final ShapeableImageView leadingIcon;

    /**
     * The argument order differs from the field order and from sibling bindings: the two images
     * come first and the binding component last.
     */
    public PayrollEmployerHistoryBinding2(View _root, ShapeableImageView subtitleImageAction, ShapeableImageView leadingIcon, MaterialTextView titleText, MaterialTextView statusText, MaterialTextView numberText, MaterialTextView dateText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.statusText = statusText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.subtitleImageAction = subtitleImageAction;
        this.leadingIcon = leadingIcon;
    }

    public abstract void setItem(PayrollEmployerHistoryItem item);
}
