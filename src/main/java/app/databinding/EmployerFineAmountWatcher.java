/*
 * Carries edits from the amount view back to the view model: each onChange reads the current
 * amount string through AmountBindingAdapter and writes it into the view model's amount state
 * flow.
 */
package app.databinding;

import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract;

import amount.AmountBindingAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmployerFineAmountWatcher implements androidx.databinding.InverseBindingListener {

    public final PayrollEmployerFineBinding binding;

    public EmployerFineAmountWatcher(PayrollEmployerFineBinding result) {
        this.binding = result;
    }

    @Override
    public final void onChange() {
        PayrollEmployerFineBinding binding = this.binding;
        String value = AmountBindingAdapter.getAmount(binding.amountView);
        PayrollEmployerFineContract.ViewModel src;

        src = binding.viewModel;

        // With no view model or no flow yet, the edit is dropped.
        if(src != null) {
            MutableStateFlow<String> dst = src.getAmount();

            if(dst != null)
                dst.setValue(value);
        }
    }
}
