/*
 * Inverse-binding listener for the approve-limit screen. When the amount view reports a change, it
 * reads the text through AmountBindingAdapter and writes it into the view model's amount state
 * flow.
 */
package app.databinding;

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract;

import amount.AmountBindingAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;

// Pushes the amount typed into the amount view back into the view model
public final class ApproveLimitAmountListener implements androidx.databinding.InverseBindingListener {
    public final ApproveLimitBindingImpl owner;

    public ApproveLimitAmountListener(ApproveLimitBindingImpl approveLimitBindingImpl) {
        this.owner = approveLimitBindingImpl;
    }

    @Override
    public final void onChange() {
        MutableStateFlow<String> amount;
        ApproveLimitBinding binding = this.owner;
        String text = AmountBindingAdapter.getAmount(binding.amountView);
        ApproveLimitContract.ViewModel viewModel = binding.mViewModel;
        // If the view model or its amount flow is null, the typed text is dropped. Otherwise it
        // replaces the flow's current value.
        if (viewModel != null && (amount = viewModel.getAmount()) != null) {
            amount.setValue(text);
        }
    }
}
