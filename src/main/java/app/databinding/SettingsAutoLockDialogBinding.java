package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogContract;
import com.google.android.material.button.MaterialButton;

import app.config.limits.AutoLockListAdapter;

/**
 * Holds the confirm button and options list of the auto-lock dialog. adapter and viewModel start
 * null and are not set by this constructor.
 */
public abstract class SettingsAutoLockDialogBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton confirmButton;

    public AutoLockListAdapter adapter;

    public SettingsAutoLockDialogContract.ViewModel viewModel;

    public final RecyclerView optionsList;

    public SettingsAutoLockDialogBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.confirmButton = materialButton;
        this.optionsList = recyclerView;
    }
}
