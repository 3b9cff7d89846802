package app.databinding;

import android.view.View;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;

import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract;

/**
 * Base for the network dialog binding. Subclasses fill presenter and viewModel, and the recycler
 * view is fixed at construction.
 */
public abstract class NetworkDialogBinding extends h_2 {

    public BaseItemAdapter presenter;
    public NetworkDialogContract.ViewModel viewModel;
    public final RecyclerView recyclerView;

    /**
     * Takes the view first and the tag object last, unlike most bindings here.
     */
    public NetworkDialogBinding(final View view, final RecyclerView recyclerView, final Object o) {
        super(view, 1, o);
        this.recyclerView = recyclerView;
    }
}
