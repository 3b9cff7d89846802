/*
 * Inverse-binding listener for the gas settings dialog. When the price input changes, it reads the
 * text with AppUtils.getText and writes it into the view model's priceGas state flow.
 */
package app.databinding;

import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.utils.AppUtils;

// Pushes the gas price typed into the input back into the view model
public final class GasPriceInverseListener implements androidx.databinding.InverseBindingListener {
    public final ChangeErcGasDialogBinding owner;

    public GasPriceInverseListener(ChangeErcGasDialogBinding changeErcGasDialogBinding) {
        this.owner = changeErcGasDialogBinding;
    }

    @Override
    public final void onChange() {
        MutableStateFlow<String> priceGas;
        ChangeErcGasDialogBinding binding = this.owner;
        String text = AppUtils.getText(binding.priceGasInput);
        ChangeErcGasContract.ViewModel viewModel = binding.viewModel;
        // The text is written only when both the view model and its priceGas flow are non-null.
        // Otherwise the change is dropped.
        if (!(viewModel == null || (priceGas = viewModel.getPriceGas()) == null)) {
            priceGas.setValue(text);
        }
    }
}
