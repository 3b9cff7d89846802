/*
 * Holds a dialog layout's confirm button and options RecyclerView as final fields set by the
 * constructor. It also holds a view model and a SettingsNightModeAdapter listener, both of which
 * stay null until something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.nightmode.SettingsNightModeAdapter;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class SettingsNightModeDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton confirmButton;
    public final RecyclerView optionsList;
    public SettingsNightModeDialogContract.ViewModel viewModel;
    public SettingsNightModeAdapter listener;

    public SettingsNightModeDialogBinding(Object bindingComponent, View root,
            MaterialButton confirmButton,
            RecyclerView optionsList) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.optionsList = optionsList;
    }
}
