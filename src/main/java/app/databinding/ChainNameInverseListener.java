/*
 * Inverse-binding listener: when the bound field changes, it reads the current text of
 * chainIdInput and pushes it into the view model's chain-name state flow, so the two-way binding
 * keeps the view model in step.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.utils.AppUtils;
import com.veltero.app.ui.fragment.network.AddNetworkContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChainNameInverseListener implements InverseBindingListener {
    public final FragmentAddNetworkBinding binding;
    public ChainNameInverseListener(FragmentAddNetworkBinding binding) {
        this.binding = binding;
    }

    // Writes the edited chain name back into the view model.
    @Override
    public final void onChange() {
        AddNetworkBinding b = binding;
        final String getCurrentText = AppUtils.getText(b.chainIdInput);
        AddNetworkContract.ViewModel viewModel = b.viewModel;
        // An edit made before a view model or its flow is bound is dropped instead of throwing.
        if (viewModel != null) {
            MutableStateFlow<String> chainName = viewModel.getChainName();
            if (chainName != null) {
                chainName.setValue(getCurrentText);
            }
        }
    }
}
