/*
 * Copies the text of the nonce input view back into the view model's nonce flow each time the view
 * reports a change. The text is read on every call, and nothing is written while the binding's
 * view model or its nonce flow is null; the view model is looked up at change time, so a newly set
 * one gets later edits.
 */
package app.databinding;

import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class ChangeNonceInputListener implements androidx.databinding.InverseBindingListener {
    public final ChangeNonceFragmentBinding value;
    public ChangeNonceInputListener(ChangeNonceFragmentBinding value) {
        this.value = value;
    }
    @Override
    public final void onChange() {
        // Inverse of: nonceInput
        ChangeNonceFragmentBinding value = this.value;
        java.lang.String nonceInputNonceInput = AppUtils.getText(value.nonceInput);
        ChangeNonceContract.ViewModel viewModel = value.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> nonceInput = viewModel.getNonceInput();
            if (nonceInput != null) {
                nonceInput.setValue(nonceInputNonceInput);
            }
        }
    }
}
