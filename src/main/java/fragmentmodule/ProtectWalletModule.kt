package fragmentmodule

import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the ProtectWalletFragment subcomponent; each injection gets its own instance.
 */
class ProtectWalletModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: ProtectWalletFragment, factory: ViewModelCreatorFactory): ProtectWalletContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[ProtectWalletViewModel::class.java] as ProtectWalletContract.ViewModel
}
