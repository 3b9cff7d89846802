package fragmentmodule

import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the ChangeNonceFragment subcomponent; each injection gets its own instance.
 */
class ChangeNonceModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: ChangeNonceFragment, factory: ViewModelCreatorFactory): ChangeNonceContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[ChangeNonceViewModel::class.java] as ChangeNonceContract.ViewModel
}
