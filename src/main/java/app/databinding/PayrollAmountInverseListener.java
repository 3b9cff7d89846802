/*
 * Two-way binding hook for a payroll withdrawal amount field: when the view reports a change, the
 * amount read from the binding's amountView is pushed into the view model's amount flow.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import amount.AmountBindingAdapter;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayrollAmountInverseListener implements InverseBindingListener {
    public final PayrollWithdrawBinding binding;

    public PayrollAmountInverseListener(PayrollWithdrawBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The value is read first but dropped while the view model or its amount flow is null.
        String amountText = AmountBindingAdapter.getAmount(this.binding.amountView);
        PayrollEmployerWithdrawContract.ViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> amount = viewModel.getAmount();
            if (amount != null) {
                amount.setValue(amountText);
            }
        }
    }
}
