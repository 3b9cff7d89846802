/*
 * Holds the delete-terminal dialog's cancel and delete buttons and message text, along with a view
 * model field that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayTerminalDeleteBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton deleteButton;
    public final MaterialTextView messageView;
    public PayTerminalDeleteDialogContract.ViewModel viewModel;

    public PayTerminalDeleteBinding(Object _bindingComponent, View _root,
        MaterialButton cancelButton, MaterialButton deleteButton, MaterialTextView messageView) {
        // Reserves a single local field slot for an observed value.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.messageView = messageView;
    }
}
