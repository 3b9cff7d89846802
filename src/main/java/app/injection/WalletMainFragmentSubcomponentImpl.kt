/*
 * Injects a WalletMainFragment with the injector map, its view model and two separate list
 * adapters. The untyped inject casts its argument and delegates to the typed overload, which draws
 * the map and the factory from the app component.
 */
package app.injection

import adapters.BaseItemAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_WalletMainFragment.WalletMainFragmentSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import walletmodules.WalletMainFragmentModule

internal class WalletMainFragmentSubcomponentImpl(private val component: DaggerAppComponent, private val module: WalletMainFragmentModule, private val fragment: WalletMainFragment) :
    WalletMainFragmentSubcomponent {
    /**
     * Throws for null or for an argument of another type.
     */
    override fun inject(instance: Any?) {
        inject(instance as WalletMainFragment)
    }

    private fun inject(instance: WalletMainFragment) {
        instance.injectorMap = component.getInjectorMap()
        // The view model is tied through the provider to the fragment captured at construction.
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(WalletMainViewModel::class.java) as WalletMainContract.ViewModel
        instance.adapter = BaseItemAdapter()
        // This is a second, distinct BaseItemAdapter instance, so the two adapter fields never
        // hold the same object.
        instance.adapterSecond = BaseItemAdapter()
    }
}
