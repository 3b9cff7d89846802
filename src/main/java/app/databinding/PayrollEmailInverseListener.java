/*
 * Copies text from the notification settings email input back into the view model's email flow
 * whenever the input reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.utils.AppUtils;

public final class PayrollEmailInverseListener implements InverseBindingListener {
    public final PayrollEmployerChangeNotificationSettingsBinding2 binding;

    public PayrollEmailInverseListener(PayrollEmployerChangeNotificationSettingsBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The text is read before the null checks but stored only when both the view model and its
        // email flow are present, so edits made before the view model is set are dropped.
        String t10 = AppUtils.getText(this.binding.emailInput);
        PayrollEmployerChangeNotificationSettingsContract.ViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> email = viewModel.getEmail();
            if (email != null) {
                email.setValue(t10);
            }
        }
    }
}
