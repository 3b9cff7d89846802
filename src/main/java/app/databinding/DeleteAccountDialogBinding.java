/*
 * Holds a dialog layout's two buttons as final fields, set once by the constructor, plus a mutable
 * DeleteAccountDialogContract.ViewModel reference that the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class DeleteAccountDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public DeleteAccountDialogContract.ViewModel viewModel;

    public DeleteAccountDialogBinding(Object bindingComponent, View root,
            MaterialButton confirmButton,
            MaterialButton cancelButton) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
