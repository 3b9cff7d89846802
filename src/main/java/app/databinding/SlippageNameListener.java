/*
 * Inverse-binding listener that writes the slippage input's text into the view model's slippage
 * flow each time the input reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.utils.AppUtils;
import com.veltero.app.ui.fragment.slippage.SlippageContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SlippageNameListener implements InverseBindingListener {

    public final SlippageBinding2 holder;

    public SlippageNameListener(SlippageBinding2 slippageBinding2) {
        this.holder = slippageBinding2;
    }

    @Override
    public final void onChange() {
        // Skips the write while the view model or its flow is null, so text typed earlier is not
        // stored.
        SlippageBinding binding = this.holder;
        String text = AppUtils.getText(binding.slippageInput);
        SlippageContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> slippage = viewModel.getSlippage();
            if (slippage != null) {
                slippage.setValue(text);
            }
        }
    }
}
