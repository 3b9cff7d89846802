/*
 * Pushes edits from the name input back into the view model. The binding is captured at
 * construction, and each onChange copies the field's current text into the companyName flow.
 */
package app.databinding;

import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract;

import app.utils.AppUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayAccountEditNameCallback implements androidx.databinding.InverseBindingListener {
    public final PayAccountEditNameBinding2 binding;

    public PayAccountEditNameCallback(PayAccountEditNameBinding2 payAccountEditNameBinding2) {
        this.binding = payAccountEditNameBinding2;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        PayAccountEditNameBinding2 payAccountEditNameBinding2 = this.binding;
        String text = AppUtils.getText(payAccountEditNameBinding2.nameInput);
        PayAccountEditNameContract.ViewModel viewModel = payAccountEditNameBinding2.viewModel;
        // If there is no view model or no flow yet, the typed text is dropped rather than stored.
        if (viewModel != null) {
            MutableStateFlow<String> companyName = viewModel.getCompanyName();
            if (companyName != null) {
                companyName.setValue(text);
            }
        }
    }
}
