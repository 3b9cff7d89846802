package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the primary and secondary buttons of the permissions dialog. viewModel has no initializer,
 * so it stays null until assigned.
 */
public abstract class PermissionsDialogBinding extends h_2 {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public PermissionsDialogContract.ViewModel viewModel;

    public PermissionsDialogBinding(
            Object obj,
            View view,
            MaterialButton primaryButton,
            MaterialButton secondaryButton
    ) {
        super(view, 0, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
