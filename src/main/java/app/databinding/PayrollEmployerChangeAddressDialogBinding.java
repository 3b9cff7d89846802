/*
 * Abstract data binding for a payroll confirmation dialog, holding its view model variable plus
 * the back button, yes button and message text views that a concrete subclass wires up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerChangeAddressDialogBinding extends ViewDataBinding {

    public PayrollEmployerChangeAddressDialogContract.ViewModel viewModel;
    public final MaterialButton backButton;
    public final MaterialButton yesButton;
    public final MaterialTextView messageText;

    public PayrollEmployerChangeAddressDialogBinding(final Object o, final View view, final MaterialButton backButton, final MaterialButton yesButton, final MaterialTextView messageText) {
        // Passing 2 makes ViewDataBinding reserve two observable-field slots for this layout.
        super(o, view, 2);
        this.backButton = backButton;
        this.yesButton = yesButton;
        this.messageText = messageText;
    }
}
