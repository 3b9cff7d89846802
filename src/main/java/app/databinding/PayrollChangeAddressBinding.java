/*
 * Abstract binding base for the payroll change-address screen. It holds the title text, header,
 * content layout, submit button and view model, which a concrete binding fills in and observes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollChangeAddressBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final HeaderView header;
    public final ConstraintLayout contentLayout;
    public final MaterialButton submitButton;
    public PayrollEmployerChangeAddressContract.ViewModel viewModel;

    public PayrollChangeAddressBinding(final Object o, final View view, final MaterialTextView titleText, final HeaderView header, final ConstraintLayout contentLayout, final MaterialButton submitButton) {
        // Reserves seven observable local fields, numbered 0 to 6, for the flow registrations a
        // concrete binding makes.
        super(o, view, 7);
        this.titleText = titleText;
        this.header = header;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
    }
}
