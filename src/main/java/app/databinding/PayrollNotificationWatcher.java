/*
 * Copies the text of the owning binding's telegramInput field back into the view model's telegram
 * flow whenever the view reports an edit, which gives the field two-way binding. onChange reads
 * the text first and writes it only when both the view model and its flow are non-null, so an edit
 * made while no view model is attached is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.utils.AppUtils;

import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayrollNotificationWatcher implements InverseBindingListener {

    public final PayrollEmployerChangeNotificationSettingsBinding2 owner;

    public PayrollNotificationWatcher(final PayrollEmployerChangeNotificationSettingsBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        final PayrollEmployerChangeNotificationSettingsBinding2 owner = this.owner;
        final String text = AppUtils.getText(owner.telegramInput);
        final PayrollEmployerChangeNotificationSettingsContract.ViewModel mViewModel = owner.viewModel;
        if (mViewModel != null) {
            final MutableStateFlow<String> telegram = mViewModel.getTelegram();
            if (telegram != null) {
                telegram.setValue(text);
            }
        }
    }
}
