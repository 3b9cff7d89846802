package app.databinding;

import androidx.databinding.d_2;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract;

import kotlinx.coroutines.flow.MutableStateFlow;
import textutils.TextHelpers;

public final class SwapAmountNameListener implements d_2 {

    public final FragmentSwapCreateBindingImpl holder;

    public SwapAmountNameListener(FragmentSwapCreateBindingImpl fragmentSwapCreateBinding) {
        this.holder = fragmentSwapCreateBinding;
    }

    /**
     * Reads the amount view through TextHelpers rather than AppUtils and pushes the text into the
     * amount input. Nothing happens if either is null.
     */
    @Override
    public final void a() {
        FragmentSwapCreateBinding binding = this.holder;
        String text = TextHelpers.getText(binding.amountView);
        SwapCreateContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> amountInput = viewModel.getAmountInput();
            if (amountInput != null) {
                amountInput.setValue(text);
            }
        }
    }
}
