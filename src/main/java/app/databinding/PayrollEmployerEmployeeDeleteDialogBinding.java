/*
 * Holds the payroll employer-employee delete dialog's three buttons and message view, which are
 * fixed at construction, plus a settable view model for the dialog.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerEmployeeDeleteDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton closeButton;
    public final MaterialButton confirmButton;
    public final MaterialTextView messageView;
    public PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel;

    public PayrollEmployerEmployeeDeleteDialogBinding(Object bindingComponent, View view, MaterialButton cancelButton, MaterialButton confirmButton, MaterialButton closeButton, MaterialTextView messageView) {
        // The base class reserves one local observable field slot here. The constructor takes
        // confirmButton before closeButton, unlike the field order, so callers must pass them in
        // that order.
        super(bindingComponent, view, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.messageView = messageView;
    }
}
