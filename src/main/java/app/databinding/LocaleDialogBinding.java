package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.LocaleListAdapter;
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract;
import com.google.android.material.button.MaterialButton;

/**
 * Locale picker dialog views. The constructor stores only the button and list; adapter and
 * viewModel stay null until assigned.
 */
public abstract class LocaleDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton confirmButton;
    public final RecyclerView localesList;

    public LocaleListAdapter adapter;

    public LocaleDialogContract.ViewModel viewModel;

    public LocaleDialogBinding(Object _bindingComponent, View _root,
                               MaterialButton confirmButton, RecyclerView localesList) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.localesList = localesList;
    }
}
