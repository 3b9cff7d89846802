/*
 * Abstract binding base for a pay status view. It holds the root layout and status text references
 * plus a payStatus field that subclasses set through setPayStatus, and it reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.network.entity.pay.PayStatus;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayStatusBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialTextView statusText;

    public PayStatus payStatus;

    public PayStatusBinding(
            Object Component,
            View root,
            ConstraintLayout RootLayout,
            MaterialTextView StatusText) {
        super(Component, root, 0);
        this.rootLayout = RootLayout;
        this.statusText = StatusText;
    }

    public abstract void setPayStatus(PayStatus PayStatus);

}
