/*
 * Two-way binding callback for the add-network form: onChange reads the text of the binding's
 * rpcUrlInput view and writes it into the view model's chain id state flow.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import com.veltero.app.ui.fragment.network.AddNetworkContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class AddNetworkChainIdListener implements InverseBindingListener {

    public final FragmentAddNetworkBinding binding;

    public AddNetworkChainIdListener(FragmentAddNetworkBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        AddNetworkBinding binding = this.binding;
        String text = AppUtils.getText(binding.rpcUrlInput);
        AddNetworkContract.ViewModel viewModel = binding.viewModel;
        // Either the view model or its flow may be unset, and then the edit is dropped.
        if (viewModel != null) {
            MutableStateFlow<String> chainId = viewModel.getChainId();
            if (chainId != null) {
                chainId.setValue(text);
            }
        }
    }
}
