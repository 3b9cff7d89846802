/*
 * Abstract data-binding base for the wallet import dialog. It holds one button and the dialog's
 * view model for a concrete binding to fill in, and it reserves no observed local fields, so
 * nothing here reacts to flow changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class AddWalletImportBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    /** The import dialog's Impl attaches its back click to this button under this name. */
    public final MaterialButton importListener;
    public AddWalletImportDialogContract.ViewModel viewModel;

    public AddWalletImportBinding(final Object o, final View view, final MaterialButton submitButton) {
        super(o, view, 0);
        this.submitButton = submitButton;
        // Both fields point at the same button, so a click listener set through one name replaces
        // any listener set through the other.
        this.importListener = submitButton;
    }
}
