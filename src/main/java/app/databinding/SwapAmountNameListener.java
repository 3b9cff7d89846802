/*
 * Inverse-binding listener that reads the amount view through AmountBindingAdapter.getAmount and
 * writes the result into the view model's amountInput flow on each change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract;

import kotlinx.coroutines.flow.MutableStateFlow;
import amount.AmountBindingAdapter;

public final class SwapAmountNameListener implements InverseBindingListener {

    public final FragmentSwapCreateBinding holder;

    public SwapAmountNameListener(FragmentSwapCreateBinding fragmentSwapCreateBinding) {
        this.holder = fragmentSwapCreateBinding;
    }

    @Override
    public final void onChange() {
        // Reads mViewModel from the holder at each change, so it follows whichever view model is
        // set; nothing is written while it or amountInput is null.
        FragmentSwapCreateBinding binding = this.holder;
        String text = AmountBindingAdapter.getAmount(binding.amountView);
        SwapCreateContract.ViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> amountInput = viewModel.getAmountInput();
            if (amountInput != null) {
                amountInput.setValue(text);
            }
        }
    }
}
