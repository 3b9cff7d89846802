/*
 * Sets up a ChangeNonceFragment: it receives the component's injector map, then a view model that
 * the module builds for the constructor's fragment using the component's view model factory.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeNonceFragmentFragment
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment
import fragmentmodule.ChangeNonceModule
import viewmodel.ViewModelCreatorFactory

class ChangeNonceFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: ChangeNonceModule,
    private val fragment: ChangeNonceFragment
) : FragmentModule_ChangeNonceFragmentFragment.ChangeNonceFragmentSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as ChangeNonceFragment
        target.injectorMap = component.getInjectorMap()
        // The provider's value is cast, and anything other than a ViewModelCreatorFactory throws
        // here.
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
