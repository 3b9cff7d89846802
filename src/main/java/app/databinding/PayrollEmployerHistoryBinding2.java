/*
 * Declares the abstract binding for a payroll employer history row. It holds the status, subtitle
 * and name text views, one more text view and two image views, plus item and listeners fields that
 * subclasses fill through setItem.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerHistoryBinding2 extends androidx.databinding.ViewDataBinding {

    public PayrollEmployerHistoryItem item;

    public PayrollEmployerHistoryListeners listeners;

    public final MaterialTextView transactionStatus;

    public final MaterialTextView transactionSubtitle;

    public final MaterialTextView transactionName;

    public final MaterialTextView value2;

    public final ShapeableImageView value1;

    public final ShapeableImageView value3;

    public PayrollEmployerHistoryBinding2(View _root, ShapeableImageView value1, ShapeableImageView value3, MaterialTextView transactionStatus, MaterialTextView transactionSubtitle, MaterialTextView transactionName, MaterialTextView value2, Object _bindingComponent) {
        // The binding component arrives as the last constructor argument but is passed first to
        // the base class. The local field count of 0 means no observable fields are watched at
        // this level.
        super(_bindingComponent, _root, 0);
        this.transactionStatus = transactionStatus;
        this.transactionSubtitle = transactionSubtitle;
        this.transactionName = transactionName;
        this.value2 = value2;
        this.value1 = value1;
        this.value3 = value3;
    }

    public abstract void setItem(PayrollEmployerHistoryItem item);
}
