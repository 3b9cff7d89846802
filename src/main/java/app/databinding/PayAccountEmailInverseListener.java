/*
 * Two-way binding listener that copies the email input's current text into the view model's email
 * state flow each time the binding reports an edit. The view model is fetched from the binding on
 * every call, so one assigned after construction is still used. When the view model or its flow is
 * null the text is simply not stored.
 */
package app.databinding;

import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class PayAccountEmailInverseListener implements androidx.databinding.InverseBindingListener {
    public final PayAccountEditNotifyEmailBinding binding;

    public PayAccountEmailInverseListener(PayAccountEditNotifyEmailBinding payAccountEditNotifyEmailBinding) {
        this.binding = payAccountEditNotifyEmailBinding;
    }

    @Override
    public final void onChange() {
        String text = AppUtils.getText(this.binding.emailInput);
        PayAccountEditNotifyEmailContract.ViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> mutableStateFlow = viewModel.getEmail();
            if (mutableStateFlow != null) {
                mutableStateFlow.setValue(text);
            }
        }
    }
}
