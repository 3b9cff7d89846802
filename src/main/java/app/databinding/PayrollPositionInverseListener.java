/*
 * Two-way binding listener for an add-employee form: on each change it reads the position input's
 * text and writes it into the view model's position state flow. It goes through the concrete
 * binding's mViewModel at call time, so it needs no reference to the view model itself. A null
 * view model or null flow makes the edit a no-op.
 */
package app.databinding;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class PayrollPositionInverseListener implements androidx.databinding.InverseBindingListener {
    public final PayrollEmployerAddEmployeeBindingImpl binding;

    public PayrollPositionInverseListener(PayrollEmployerAddEmployeeBindingImpl payrollEmployerAddEmployeeBindingImpl) {
        this.binding = payrollEmployerAddEmployeeBindingImpl;
    }

    @Override
    public final void onChange() {
        String text = AppUtils.getText(this.binding.positionInput);
        PayrollEmployerAddEmployeeContract.ViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> mutableStateFlow = viewModel.getPosition();
            if (mutableStateFlow != null) {
                mutableStateFlow.setValue(text);
            }
        }
    }
}
