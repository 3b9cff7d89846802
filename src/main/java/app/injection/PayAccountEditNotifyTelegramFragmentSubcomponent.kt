/*
 * Supplies a PayAccountEditNotifyTelegramFragment with the app-wide injectorMap and its view
 * model. The view model is requested as PayAccountEditNotifyTelegramViewModel from
 * FragmentArgsViewModelProvider. The provider is built from the fragment passed to this class's
 * constructor and the ViewModelCreatorFactory taken from the app component. Only these two fields
 * are set.
 */
package app.injection

import app.modules.PayAccountEditNotifyTelegramModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyTelegramFragment
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramContract
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramFragment
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayAccountEditNotifyTelegramFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: PayAccountEditNotifyTelegramModule,
    private val fragment: PayAccountEditNotifyTelegramFragment
) : FragmentModule_PayAccountEditNotifyTelegramFragment.PayAccountEditNotifyTelegramFragmentSubcomponent {
    override fun inject(instance: Any) {
        val PayAccountEditNotifyTelegramFragment = instance as PayAccountEditNotifyTelegramFragment
        PayAccountEditNotifyTelegramFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The owner handed to the provider is the constructor's fragment, not the instance
        // argument. Class.cast enforces the contract interface and throws ClassCastException on a
        // mismatch. checkNotNull turns a null result into NullPointerException.
        PayAccountEditNotifyTelegramFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            PayAccountEditNotifyTelegramContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(PayAccountEditNotifyTelegramViewModel::class.java)
            )
        )
    }
}
