/*
 * Inverse-binding listener for the reset-wallet confirmation: on change it reads the text of the
 * binding's password input and stores it in the view model's input-value flow, skipping the write
 * if the view model or flow is null.
 */
package app.databinding;

public final class ResetWalletConfirmInputListener implements androidx.databinding.InverseBindingListener {
    public final ResetWalletConfirmBinding2 binding;

    public ResetWalletConfirmInputListener(ResetWalletConfirmBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        java.lang.String newValue = app.utils.AppUtils.getText(binding.passwordInput);
        com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> workObj = viewModel.getInputValue();
            if (workObj != null) {
                workObj.setValue(newValue);
            }
        }
    }
}
