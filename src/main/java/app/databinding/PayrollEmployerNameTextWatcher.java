/*
 * Copies the text typed into the bound input back into the view model's name flow, acting as the
 * inverse half of a two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract;
import app.utils.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayrollEmployerNameTextWatcher implements InverseBindingListener {
    public final PayrollEditNameBinding binding;

    public PayrollEmployerNameTextWatcher(PayrollEditNameBinding biningBase) {
        this.binding = biningBase;
    }

    @Override
    public final void onChange() {
        String textString = AppUtils.getText(this.binding.input);
        PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> name = viewModel.getName();
            if (name != null) {
                name.setValue(textString);
            }
        }
    }
}
