/*
 * Injects a PayAccountEditNameFragment: the component supplies the injector map and the view model
 * factory, and the module's providerViewModel turns the constructor's fragment and that factory
 * into the view model.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNameFragment
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment
import paymodule.PayAccountEditNameModule
import viewmodel.ViewModelCreatorFactory

class PayAccountEditNameFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: PayAccountEditNameModule,
    private val fragment: PayAccountEditNameFragment
) : FragmentModule_PayAccountEditNameFragment.PayAccountEditNameFragmentSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as PayAccountEditNameFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The module method here is providerViewModel, so a rename must match
        // PayAccountEditNameModule.
        val viewModel = module.providerViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
