package paymodule

import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the PayAccountEditNameFragment subcomponent; each injection gets its own instance.
 */
class PayAccountEditNameModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun providerViewModel(fragment: PayAccountEditNameFragment, factory: ViewModelCreatorFactory): PayAccountEditNameContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[PayAccountEditNameViewModel::class.java] as PayAccountEditNameContract.ViewModel
}
