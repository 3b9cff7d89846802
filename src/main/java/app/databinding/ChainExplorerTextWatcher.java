/*
 * Copies the text of the binding's nameInput view into the view model's chain explorer URL flow
 * each time data binding reports that the bound attribute changed.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.network.AddNetworkContract;

import app.utils.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChainExplorerTextWatcher implements InverseBindingListener {
    public final FragmentAddNetworkBinding binding;

    public ChainExplorerTextWatcher(FragmentAddNetworkBinding fragmentAddNetworkBinding) {
        this.binding = fragmentAddNetworkBinding;
    }

    @Override
    public final void onChange() {
        MutableStateFlow<String> flow;
        FragmentAddNetworkBinding binding = this.binding;
        String newValue = AppUtils.getText(binding.nameInput);
        AddNetworkContract.ViewModel viewModel = binding.viewModel;
        // A missing view model or a null flow both leave state null, so the change is dropped
        // without error.
        MutableStateFlow<String> state = (viewModel == null || (flow = viewModel.getChainExplorerUrl()) == null) ? null : flow;
        if (state != null) {
            state.setValue(newValue);
        }
    }
}
