/*
 * Serves as the inverse-binding listener for the contact input of
 * PayrollEmployerAddEmployeeBindingImpl. On every change it reads the input's current text, then
 * looks up mViewModel at that moment, so a view model set later receives subsequent edits. Nothing
 * is written when the view model or its contact flow is null.
 */
package app.databinding;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

/**
 * Writes the text of contactInput into the view model's contact flow.
 */
public final class PayrollAddContactListener implements androidx.databinding.InverseBindingListener {
    public final PayrollEmployerAddEmployeeBindingImpl value;
    public PayrollAddContactListener(PayrollEmployerAddEmployeeBindingImpl value) {
        this.value = value;
    }
    @Override
    public final void onChange() {
        // Inverse of: contactInput
        PayrollEmployerAddEmployeeBindingImpl value = this.value;
        java.lang.String nameInputNameInput = AppUtils.getText(value.contactInput);
        PayrollEmployerAddEmployeeContract.ViewModel viewModel = value.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> contact = viewModel.getContact();
            if (contact != null) {
                contact.setValue(nameInputNameInput);
            }
        }
    }
}
