/*
 * Abstract binding base for the permissions dialog, holding its primary and secondary buttons and
 * the view model a subclass binds them to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class PermissionsDialogBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public PermissionsDialogContract.ViewModel viewModel;

    public PermissionsDialogBinding(
            Object obj,
            View view,
            MaterialButton primaryButton,
            MaterialButton secondaryButton
    ) {
        // Zero local field slots: nothing in this base is observed for changes.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
