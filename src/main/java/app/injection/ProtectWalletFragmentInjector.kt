/*
 * Gives a ProtectWalletFragment the component's injector map and a view model made by the module
 * from the constructor's fragment and the component's ViewModelCreatorFactory.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ProtectWalletFragment
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment
import fragmentmodule.ProtectWalletModule
import viewmodel.ViewModelCreatorFactory

class ProtectWalletFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: ProtectWalletModule,
    private val fragment: ProtectWalletFragment
) : FragmentModule_ProtectWalletFragment.ProtectWalletFragmentSubcomponent {

    override fun inject(instance: Any) {
        // Throws ClassCastException unless instance is a ProtectWalletFragment, and no field is
        // touched in that case.
        val target = instance as ProtectWalletFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
