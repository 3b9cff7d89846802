/*
 * Inverse-binding listener that copies the name input's current text into the view model's
 * teamName flow whenever the bound text changes. It does nothing while the view model or its flow
 * is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract;

import app.utils.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TeamNameTextWatcher implements InverseBindingListener {
    public final PayrollCompanyCreateBinding2 holder;

    public TeamNameTextWatcher(PayrollCompanyCreateBinding2 payrollCompanyCreateBinding2) {
        this.holder = payrollCompanyCreateBinding2;
    }

    @Override
    public final void onChange() {
        PayrollCompanyCreateBinding payrollCompanyCreateBinding = this.holder;
        String text = AppUtils.getText(payrollCompanyCreateBinding.nameInput);
        PayrollCompanyCreateContract.ViewModel viewModel = payrollCompanyCreateBinding.viewModel;
        if (viewModel != null) {
            // MutableStateFlow ignores a value equal to its current one, so writing back the same
            // text emits nothing new.
            MutableStateFlow<String> teamName = viewModel.getTeamName();
            if (teamName != null) {
                teamName.setValue(text);
            }
        }
    }
}
