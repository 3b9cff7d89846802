/*
 * Abstract base for a dialog binding that holds a back button, a confirm button and a
 * FindPrivateKeyDialogContract view model field for a subclass to fill. The constructor reserves
 * one observable field slot in ViewDataBinding and keeps both buttons as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class FindPrivateKeyDialogBinding extends ViewDataBinding {

    public final MaterialButton backButton;

    public final MaterialButton confirmButton;

    public FindPrivateKeyDialogContract.ViewModel viewModel;

    /**
     * Argument order matters: the first button becomes backButton and the second becomes
     * confirmButton.
     */
    public FindPrivateKeyDialogBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 1);
        this.backButton = materialButton;
        this.confirmButton = materialButton2;
    }
}
