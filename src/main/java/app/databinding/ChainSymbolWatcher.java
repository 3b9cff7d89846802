/*
 * Inverse-binding listener that runs each time the binding reports an edit. It reads the text of
 * the binding's explorerInput view and writes it into the view model's chain symbol flow, and
 * writes nothing when the binding has no view model or that view model returns a null flow.
 */
package app.databinding;

import com.veltero.app.ui.fragment.network.AddNetworkContract;
import app.utils.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

// Pushes the edited chain symbol text back into the view model
public final class ChainSymbolWatcher implements androidx.databinding.InverseBindingListener {

    public ChainSymbolWatcher(
            final AddNetworkBinding binding)
    {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        final AddNetworkBinding binding = this.binding;
        final String text = AppUtils.getText(binding.explorerInput);
        final AddNetworkContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            final MutableStateFlow<String> chainSymbol = viewModel.getChainSymbol();
            if (chainSymbol != null) {
                // A StateFlow emits only when the new text differs from its current value, so an
                // edit that leaves the text unchanged reaches no collectors.
                chainSymbol.setValue(text);
            }
        }
    }

    public final AddNetworkBinding binding;

}
