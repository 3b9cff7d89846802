/*
 * Inverse-binding listener: when the host's input view reports a change, its current text is
 * written into the view model's gas-price flow. Nothing is written if the view model or that flow
 * is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class BepGasPriceCallback implements InverseBindingListener {

    public final ChangeBepGasBinding2 mHost;

    public BepGasPriceCallback(ChangeBepGasBinding2 mHost) {
        this.mHost = mHost;
    }

    @Override
    public final void onChange() {
        ChangeBepGasBinding host = this.mHost;
        String newValue = AppUtils.getText(host.input);

        ChangeBepGasContract.ViewModel viewModel = host.mViewModel;

        if (viewModel != null) {
            MutableStateFlow<String> priceGas = viewModel.getPriceGas();

            if (priceGas != null) priceGas.setValue(newValue);
        }
    }
}
