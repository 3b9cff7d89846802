/*
 * Pushes the address view's tokenValue back into the view model's backupWallet flow each time the
 * view reports a text change.
 */
package app.databinding

import androidx.databinding.InverseBindingListener

class BackupWalletTextWatcher(val binding: PayAccountEditBackupWalletBinding2) : InverseBindingListener {

    override fun onChange() {
        // localize variables for thread safety
        val bindingAddressView = binding.addressView
        val bindingAddressViewTokenValue = bindingAddressView.tokenValue
        val bindingViewModel = binding.mViewModel
        // With no view model or no backupWallet flow, the edit is dropped.
        if (bindingViewModel != null) {
            // read binding.viewModel.backupWallet
            val bindingViewModelBackupWallet = bindingViewModel.backupWallet
            if (bindingViewModelBackupWallet != null) {
                bindingViewModelBackupWallet.value = bindingAddressViewTokenValue
            }
        }
    }
}
