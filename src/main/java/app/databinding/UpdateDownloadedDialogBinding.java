package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class UpdateDownloadedDialogBinding extends androidx.databinding.h_2 {

    public final MaterialButton cancelButton;

    public final MaterialButton installButton;

    public UpdateDownloadedDialogContract.ViewModel mViewModel;

    /**
     * Both arguments are MaterialButtons, so argument order alone decides which one is cancel and
     * which is install.
     */
    public UpdateDownloadedDialogBinding(Object obj, View view, MaterialButton cancelButton, MaterialButton installButton) {
        super(view, 0, obj);
        this.cancelButton = cancelButton;
        this.installButton = installButton;
    }
}
