/*
 * Holds the network bridge dialog's recycler view, which is fixed at construction, and a mutable
 * adapter callback and view model that concrete subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogContract;

import app.ui.bridge2.NetworkBridgeAdapter;

public abstract class NetworkBridgeDialogBinding extends androidx.databinding.ViewDataBinding {
    public NetworkBridgeAdapter callback;
    public final RecyclerView recyclerView;
    public NetworkBridgeDialogContract.ViewModel viewModel;

    public NetworkBridgeDialogBinding(View view, RecyclerView recyclerView, Object bindingComponent) {
        // Zero tells the base class there are no local observable fields to track.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
