/*
 * Inverse-binding listener that copies the wallet name input's current text into the view model's
 * walletName flow each time the input reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.utils.AppUtils;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AlmostDoneWalletNameListener implements InverseBindingListener {

    public final AlmostDoneBinding2 holder;

    public AlmostDoneWalletNameListener(AlmostDoneBinding2 almostDoneBinding2) {
        this.holder = almostDoneBinding2;
    }

    @Override
    public final void onChange() {
        // Does nothing while the view model or its walletName flow is null, so text typed before
        // the view model is set is not stored.
        AlmostDoneBinding binding = this.holder;
        String text = AppUtils.getText(binding.inputView);
        AlmostDoneContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<String> walletName = viewModel.getWalletName();
            if (walletName != null) {
                walletName.setValue(text);
            }
        }
    }
}
