/*
 * Prepares a PayAccountEditNotifyEmailFragment by giving it the component's injector map and a
 * view model that the module builds from the constructor's fragment and the component's
 * ViewModelCreatorFactory.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyEmailFragment
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailFragment
import paymodule.PayAccountEditNotifyEmailModule
import viewmodel.ViewModelCreatorFactory

class PayAccountEditNotifyEmailFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: PayAccountEditNotifyEmailModule,
    private val fragment: PayAccountEditNotifyEmailFragment
) : FragmentModule_PayAccountEditNotifyEmailFragment.PayAccountEditNotifyEmailFragmentSubcomponent {

    override fun inject(instance: Any) {
        // A ClassCastException is thrown here if instance is not a
        // PayAccountEditNotifyEmailFragment, and nothing is set on it.
        val target = instance as PayAccountEditNotifyEmailFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
