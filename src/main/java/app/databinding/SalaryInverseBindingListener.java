package app.databinding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-way binding for salary: copies the text of salaryInput into the view model's salary flow on
 * every change. It does nothing while the view model or its flow is null.
 */
public final class SalaryInverseBindingListener implements InverseBindingListener {
    public final PayrollEmployerAddEmployeeBindingImpl binding;

    public SalaryInverseBindingListener(final PayrollEmployerAddEmployeeBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        final PayrollEmployerAddEmployeeBinding binding = this.binding;
        final String string = ((TextView) binding.salaryInput).getText().toString();
        final PayrollEmployerAddEmployeeContract.ViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            final MutableStateFlow<String> salary = viewModel.getSalary();
            if (salary != null) {
                salary.setValue(string);
            }
        }
    }
}
