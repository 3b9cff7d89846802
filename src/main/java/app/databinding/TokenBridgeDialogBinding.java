/*
 * Holds the token bridge dialog's recycler view, which is fixed at construction, and a mutable
 * item-provider callback and view model that concrete subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogContract;

import app.bridge.token.BridgeTokenItemProvider;

public abstract class TokenBridgeDialogBinding extends androidx.databinding.ViewDataBinding {
    public BridgeTokenItemProvider callback;
    public final RecyclerView recyclerView;
    public TokenBridgeDialogContract.ViewModel viewModel;

    public TokenBridgeDialogBinding(View view, RecyclerView recyclerView, Object bindingComponent) {
        // Zero tells the base class there are no local observable fields to track.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
