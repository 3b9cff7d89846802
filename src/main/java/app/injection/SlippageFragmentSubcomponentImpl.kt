/*
 * Injects a SlippageFragment with the component's injector map and its view model. The public
 * inject casts its argument, and the private overload reads both values from the shared
 * DaggerAppComponent.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_SlippageFragment.SlippageFragmentSubcomponent
import com.veltero.app.ui.fragment.slippage.SlippageContract
import com.veltero.app.ui.fragment.slippage.SlippageFragment
import com.veltero.app.ui.fragment.slippage.SlippageViewModel
import fragmentmodules.SlippageFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class SlippageFragmentSubcomponentImpl(private val component: DaggerAppComponent, private val module: SlippageFragmentModule, private val fragment: SlippageFragment) :
    SlippageFragmentSubcomponent {
    /**
     * Null or a different type makes the cast throw before anything is assigned.
     */
    override fun inject(instance: Any?) {
        inject(instance as SlippageFragment)
    }

    private fun inject(instance: SlippageFragment) {
        instance.injectorMap = component.getInjectorMap()
        // The view model comes from a provider wrapped around the constructor's fragment and is
        // stored as the contract interface.
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(SlippageViewModel::class.java) as SlippageContract.ViewModel
    }
}
