package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogContract;
import com.google.android.material.button.MaterialButton;

/**
 * Holds only the submit button. The constructor does not set viewModel, so it starts as null.
 */
public abstract class AddWalletImportBinding extends h_2 {

    public final MaterialButton submitButton;
    public AddWalletImportDialogContract.ViewModel viewModel;

    public AddWalletImportBinding(final Object o, final View view, final MaterialButton submitButton) {
        super(view, 0, o);
        this.submitButton = submitButton;
    }
}
