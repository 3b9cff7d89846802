/*
 * Abstract base binding for the update-available dialog. It holds confirm and cancel buttons, a
 * message text and a view model assigned later.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpdateAvailableDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialTextView messageText;
    public UpdateDialogContract.ViewModel viewModel;

    /**
     * Reserves 1 observable local field slot. Note that the message text comes between the two
     * buttons in the parameter order.
     */
    public UpdateAvailableDialogBinding(Object bindingComponent, View view, MaterialButton confirmButton, MaterialTextView messageText, MaterialButton cancelButton) {
        super(bindingComponent, view, 1);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
    }
}
