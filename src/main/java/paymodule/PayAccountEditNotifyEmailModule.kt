package paymodule

import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailContract
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailFragment
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the PayAccountEditNotifyEmailFragment subcomponent; each injection gets its own instance.
 */
class PayAccountEditNotifyEmailModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: PayAccountEditNotifyEmailFragment, factory: ViewModelCreatorFactory): PayAccountEditNotifyEmailContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[PayAccountEditNotifyEmailViewModel::class.java] as PayAccountEditNotifyEmailContract.ViewModel
}
