/*
 * One Dagger Factory class stands in for many providers, with the constructor's index choosing
 * what get() creates. Indexes 0 to 18 each build a new view model of a different class on every
 * call, and 19 builds a new VersionInfo. Any other index, including negative ones, returns the
 * shared ExplorerLinks.INSTANCE. Because the index is final, a given provider instance always
 * yields objects of the same type.
 */
package app.wallet2;

import app.di.ExplorerLinks;
import app.di.VersionInfo;

import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel;
import com.veltero.app.ui.fragment.general.pager.ContentViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel;
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeViewModel;
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel;
import com.veltero.app.ui.fragment.slippage.SlippageViewModel;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel;
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel;
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel;

import dagger.internal.Factory;

public final class ViewModelSwitchProvider implements Factory {
    /**
     * Fixed at construction and read only by get(); for example ViewModelFactories passes 0, so
     * its get() returns a new WalletDialogViewModel each time.
     */
    public final int providerIndex;

    /**
     * Any int is accepted here because get() falls back to ExplorerLinks for values outside 0 to
     * 19.
     */
    public ViewModelSwitchProvider(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    /**
     * get() does no caching, so repeated calls on an index from 0 to 19 produce distinct
     * instances.
     */
    @Override
    public Object get() {
        // Typed Object because the cases produce unrelated classes.
        Object viewModel;
        // Each case from 0 to 19 calls a no-argument constructor, so every call creates a new
        // instance rather than returning a stored one.
        switch (this.providerIndex) {
            case 0:
                viewModel = new WalletDialogViewModel();
                break;
            case 1:
                viewModel = new WalletTypeDialogViewModel();
                break;
            case 2:
                viewModel = new ContentViewModel();
                break;
            case 3:
                viewModel = new DialogFilterDateViewModel();
                break;
            case 4:
                viewModel = new DialogFilterNetworkViewModel();
                break;
            case 5:
                viewModel = new DialogFilterOperationViewModel();
                break;
            case 6:
                viewModel = new DialogFilterTokenViewModel();
                break;
            case 7:
                viewModel = new PayOrderDetailsViewModel();
                break;
            case 8:
                viewModel = new PayTerminalCodeViewModel();
                break;
            case 9:
                viewModel = new SendLinkViewModel();
                break;
            case 10:
                viewModel = new SlippageViewModel();
                break;
            case 11:
                viewModel = new SlippageInfoDialogViewModel();
                break;
            case 12:
                viewModel = new ChangeBepGasViewModel();
                break;
            case 13:
                viewModel = new ChangeErcGasViewModel();
                break;
            case 14:
                viewModel = new ChangeNonceViewModel();
                break;
            case 15:
                viewModel = new VerificationViewModel();
                break;
            case 16:
                viewModel = new ResetWalletViewModel();
                break;
            case 17:
                viewModel = new WebPageListViewModel();
                break;
            case 18:
                viewModel = new WelcomeViewModel();
                break;
            // Index 19 yields a VersionInfo rather than a view model, and it is still newly
            // created on each call.
            case 19:
                viewModel = new VersionInfo();
                break;
            // The default branch is the only one that returns a shared object, so an index of 20
            // or -1 gets ExplorerLinks.INSTANCE and get() never fails on an unknown index.
            default:
                viewModel = ExplorerLinks.INSTANCE;
        }

        return viewModel;
    }
}
