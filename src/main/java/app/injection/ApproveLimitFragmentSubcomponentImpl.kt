/*
 * Injects an ApproveLimitFragment with the app component's injector map and its view model. The
 * overriding inject accepts any object and narrows it to the private overload. That overload reads
 * both values from the shared DaggerAppComponent.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ApproveLimitFragment.ApproveLimitFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import fragmentmodules.ApproveLimitFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class ApproveLimitFragmentSubcomponentImpl(private val component: DaggerAppComponent, private val module: ApproveLimitFragmentModule, private val fragment: ApproveLimitFragment) :
    ApproveLimitFragmentSubcomponent {
    /**
     * The cast throws if the instance is null or not an ApproveLimitFragment, and then no field is
     * set.
     */
    override fun inject(instance: Any?) {
        inject(instance as ApproveLimitFragment)
    }

    private fun inject(instance: ApproveLimitFragment) {
        instance.injectorMap = component.getInjectorMap()
        // The provider wraps the fragment captured at construction, not the passed instance,
        // together with the component's factory. The result is stored as the contract interface.
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(ApproveLimitViewModel::class.java) as ApproveLimitContract.ViewModel
    }
}
