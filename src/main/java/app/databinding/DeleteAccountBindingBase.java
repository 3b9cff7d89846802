package app.databinding;

import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract;
import android.view.View;
import com.google.android.material.button.MaterialButton;

/**
 * Views and variables of DeleteAccountBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class DeleteAccountBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialButton closeButton;
    public final MaterialButton deleteButton;
    public DeleteAccountDialogContract.ViewModel viewModel;

    protected DeleteAccountBindingBase(Object bindingComponent, View root, MaterialButton closeButton, MaterialButton deleteButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
    }
}
