/*
 * Two-way binding listener that copies the text of binding.input into the view model's telegram
 * MutableStateFlow on each change. It reads binding.viewModel on every call, so a view model
 * assigned after construction is used; when the view model or its flow is null, the text is
 * dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.utils.AppUtils;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TelegramInputCallback implements InverseBindingListener {
    public final PayAccountEditNotifyTelegramBinding2 binding;

    public TelegramInputCallback(PayAccountEditNotifyTelegramBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String inputViewString = AppUtils.getText(binding.input);
        PayAccountEditNotifyTelegramContract.ViewModel viewModel =
                binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> telegram = viewModel.getTelegram();
            if (telegram != null) {
                telegram.setValue(inputViewString);
            }
        }
    }
}
