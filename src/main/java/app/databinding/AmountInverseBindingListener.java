package app.databinding;

import amount.AmountBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.request.RequestContract;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-way binding for amount: reads the field through AmountBindingAdapter.getAmount and
 * pushes it into the view model's amount flow. It is skipped while either is null.
 */
public final class AmountInverseBindingListener implements InverseBindingListener {
    public final RequestBinding2 binding;

    public AmountInverseBindingListener(final RequestBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        final RequestBinding2 binding = this.binding;
        final String string = AmountBindingAdapter.getAmount(binding.amountView);
        final RequestContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            final MutableStateFlow<String> amount = viewModel.getAmount();
            if (amount != null) {
                amount.setValue(string);
            }
        }
    }
}
