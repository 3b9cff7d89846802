/*
 * Holds the views of the add-network form: a header, a title text, five inputs for name, RPC URL,
 * chain id, currency and explorer, and a save button. The class is abstract, so it is built only
 * through a subclass constructor that hands in these views, and each one is kept in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.veltero.app.ui.fragment.network.AddNetworkContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddNetworkBinding extends androidx.databinding.ViewDataBinding {
    public final InputView nameInput;
    public final MaterialTextView titleText;
    public final HeaderView header;
    public final InputView rpcUrlInput;
    public final InputView chainIdInput;
    public final InputView currencyInput;
    public final InputView explorerInput;

    /**
     * Final like the inputs, so the button reference cannot be swapped after construction and any
     * click handler must be attached to this instance.
     */
    public final AppCompatButton saveButton;

    /**
     * The only mutable field here; it holds the screen's contract view model and can be reassigned
     * at any time, unlike the final view references.
     */
    public AddNetworkContract.ViewModel viewModel;

    public AddNetworkBinding(Object _bindingComponent, View _root,
                             InputView nameInput, MaterialTextView titleText, HeaderView header,
                             InputView rpcUrlInput, InputView chainIdInput,
                             InputView currencyInput, InputView explorerInput,
                             AppCompatButton saveButton) {
        // Passes 8 as the second superclass argument, where the dialog bindings pass 0. viewModel
        // is not set here and stays null until assigned.
        super(_bindingComponent, _root, 8);
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.header = header;
        this.rpcUrlInput = rpcUrlInput;
        this.chainIdInput = chainIdInput;
        this.currencyInput = currencyInput;
        this.explorerInput = explorerInput;
        this.saveButton = saveButton;
    }
}
