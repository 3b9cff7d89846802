/*
 * Declares the views of a dialog layout: a close button, a list and two text views. It also has
 * public, non-final fields for a view model and an adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.bridge.BridgeDetailsAdapter;

public abstract class BridgeDetailsDialogBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final RecyclerView bridgesList;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public BridgeDetailsDialogContract.ViewModel viewModel;
    public BridgeDetailsAdapter listener;

    public BridgeDetailsDialogBinding(Object bindingComponent, View root,
            MaterialButton closeButton, RecyclerView bridgesList,
            MaterialTextView titleText, MaterialTextView subtitleText) {
        // The 2 passed to ViewDataBinding is its local field count, which is the number of
        // observable fields the binding may register listeners for.
        super(bindingComponent, root, 2);
        this.closeButton = closeButton;
        this.bridgesList = bridgesList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
