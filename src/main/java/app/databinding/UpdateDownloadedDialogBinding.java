/*
 * Abstract data binding for the downloaded-update dialog. The cancel and install buttons are fixed
 * at construction, and the view model reference starts null until it is assigned.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class UpdateDownloadedDialogBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton installButton;

    public UpdateDownloadedDialogContract.ViewModel viewModel;

    public UpdateDownloadedDialogBinding(Object obj, View view, MaterialButton cancelButton, MaterialButton installButton) {
        // 0 means this binding has no observed local fields.
        super(obj, view, 0);
        this.cancelButton = cancelButton;
        this.installButton = installButton;
    }
}
