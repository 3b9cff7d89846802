/*
 * Pushes text typed into a wallet-import input view back into the ViewModel's private-key
 * MutableStateFlow, which completes two-way binding for that field. onChange reads the current
 * text through AppUtils.getText. It drops the text when the binding has no ViewModel or the
 * ViewModel returns no flow.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class PrivateKeyInverseListener implements InverseBindingListener {
        public final WalletImportBinding2 value;
        /**
         * Keeps the binding itself, so each change reaches whatever ViewModel the binding holds at
         * that moment.
         */
        public PrivateKeyInverseListener(WalletImportBinding2 value) {
            this.value = value;
        }
        @Override
        public final void onChange() {
            // Inverse of: viewModel != null ? viewModel.getPrivateKey() : null
            WalletImportBinding binding = this.value;
            java.lang.String inputText = AppUtils.getText(binding.inputView);
            WalletImportContract.ViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                // read viewModel.getPrivateKey()
                MutableStateFlow<java.lang.String> viewModelPrivateKey = viewModel.getPrivateKey();
                if (viewModelPrivateKey != null) {
                    viewModelPrivateKey.setValue(inputText);
                }
            }
        }
}
