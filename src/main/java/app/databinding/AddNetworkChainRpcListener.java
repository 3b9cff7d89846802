/*
 * Copies the text of the binding's currencyInput view into the chainRpc state flow of the bound
 * add-network view model whenever data binding reports that the view's content changed.
 */
package app.databinding;

import com.veltero.app.ui.fragment.network.AddNetworkContract;

import app.utils.AppUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddNetworkChainRpcListener implements androidx.databinding.InverseBindingListener {
    public final FragmentAddNetworkBinding binding;

    public AddNetworkChainRpcListener(FragmentAddNetworkBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String text = AppUtils.getText(this.binding.currencyInput);
        AddNetworkContract.ViewModel viewModel = this.binding.viewModel;
        // If either the view model or its flow is null, the read text is dropped and nothing is
        // updated.
        if(viewModel != null) {
            MutableStateFlow<String> chainRpc = viewModel.getChainRpc();
            if(chainRpc != null) {
                chainRpc.setValue(text);
            }
        }
    }
}
