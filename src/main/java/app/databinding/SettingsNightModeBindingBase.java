package app.databinding;

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract;
import app.nightmode.SettingsNightModeAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Views and variables of SettingsNightModeBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class SettingsNightModeBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialButton backButton;
    public final RecyclerView recyclerView;
    public SettingsNightModeDialogContract.ViewModel viewModel;
    public SettingsNightModeAdapter adapter;

    protected SettingsNightModeBindingBase(Object bindingComponent, View root, MaterialButton backButton, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
