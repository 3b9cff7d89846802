/*
 * Serves as the inverse-binding listener for the deposit amount view. On every change it reads the
 * amount string from the binding's boundView1 through AmountBindingAdapter.getAmount and stores it
 * in the view model's amount flow. The write is skipped when the view model or that flow is null;
 * the read happens regardless.
 */
package app.databinding;

import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import amount.AmountBindingAdapter;
public final class PayrollDepositAmountListener implements androidx.databinding.InverseBindingListener {
    public final PayrollEmployerDepositBinding2 value;
    public PayrollDepositAmountListener(PayrollEmployerDepositBinding2 value) {
        this.value = value;
    }
    @Override
    public final void onChange() {
        // Inverse of: amountView
        PayrollEmployerDepositBinding2 value = this.value;
        java.lang.String amountViewAmountView = AmountBindingAdapter.getAmount(value.boundView1);
        PayrollEmployerDepositContract.ViewModel viewModel = value.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> amount = viewModel.getAmount();
            if (amount != null) {
                amount.setValue(amountViewAmountView);
            }
        }
    }
}
