package fragmentmodule

import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the WalletConnectDetailsFragment subcomponent; each injection gets its own instance.
 */
class WalletConnectDetailsModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: WalletConnectDetailsFragment, factory: ViewModelCreatorFactory): WalletConnectDetailsContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[WalletConnectDetailsViewModel::class.java] as WalletConnectDetailsContract.ViewModel
}
