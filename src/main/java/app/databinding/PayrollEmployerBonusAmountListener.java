/*
 * Inverse-binding listener for the employer bonus amount: on change it reads the amount string
 * from the binding's amount view and writes it into the view model's amount flow, doing nothing if
 * the view model or its flow is null.
 */
package app.databinding;

public final class PayrollEmployerBonusAmountListener implements androidx.databinding.InverseBindingListener {
    public final PayrollEmployerBonusBinding2 binding;

    public PayrollEmployerBonusAmountListener(PayrollEmployerBonusBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        java.lang.String newValue = amount.AmountBindingAdapter.getAmount(binding.amountView);
        com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> workObj = viewModel.getAmount();
            if (workObj != null) {
                workObj.setValue(newValue);
            }
        }
    }
}
