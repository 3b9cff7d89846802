/*
 * Pairs a header view with a settable view model on ViewDataBinding; the 2 passed to super
 * reserves two observed local field slots, and mViewModel stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletContract;
import com.veltero.app.ui.views.HeaderView;

public abstract class PayAccountEditBackupWalletBinding extends ViewDataBinding {

    public PayAccountEditBackupWalletContract.ViewModel mViewModel;
    public final HeaderView headerView;

    public PayAccountEditBackupWalletBinding(Object obj, View view, HeaderView headerView2) {
        super(obj, view, 2);
        this.headerView = headerView2;
    }
}
