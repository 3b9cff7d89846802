/*
 * Inverse-binding listener: when the host's name view reports a change, its current text is copied
 * into the view model's company-name flow. The write is skipped if the view model or that flow is
 * null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.AppUtils;

public final class PayAccountCreateNameCallback implements InverseBindingListener {

    public final PayAccountCreateBinding2 mHost;

    public PayAccountCreateNameCallback(PayAccountCreateBinding2 mHost) {
        this.mHost = mHost;
    }

    @Override
    public final void onChange() {
        PayAccountCreateBinding2 host = this.mHost;
        String newValue = AppUtils.getText(host.name);

        PayAccountCreateContract.ViewModel viewModel = host.mViewModel;

        if (viewModel != null) {
            MutableStateFlow<String> companyName = viewModel.getCompanyName();

            if (companyName != null) companyName.setValue(newValue);
        }
    }
}
