package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class FindPrivateKeyDialogBinding extends h_2 {

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public FindPrivateKeyDialogContract.ViewModel viewModel;

    /**
     * Argument order matters: the first button becomes cancelButton and the second becomes
     * confirmButton.
     */
    public FindPrivateKeyDialogBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(view, 1, obj);
        this.cancelButton = materialButton;
        this.confirmButton = materialButton2;
    }
}
