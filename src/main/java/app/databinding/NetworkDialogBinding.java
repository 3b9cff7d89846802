/*
 * Abstract data binding for a dialog whose layout holds a single RecyclerView, carrying the
 * presenter and view model variables for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;

import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract;

public abstract class NetworkDialogBinding extends ViewDataBinding {

    public BaseItemAdapter presenter;
    public NetworkDialogContract.ViewModel viewModel;
    public final RecyclerView recyclerView;

    public NetworkDialogBinding(final View view, final RecyclerView recyclerView, final Object o) {
        // The 1 tells ViewDataBinding to track one observable field.
        super(o, view, 1);
        this.recyclerView = recyclerView;
    }
}
