/*
 * Injects a WelcomeFragment with the component's injector map and a view model that the module
 * builds from the constructor's fragment and the component's ViewModelCreatorFactory.
 */
package app.injection

import app.prefs.AppPreferences
import com.veltero.app.dependencies.fragment.FragmentModule_WelcomeFragment
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import fragmentmodule.WelcomeModule
import viewmodel.ViewModelCreatorFactory

class WelcomeFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: WelcomeModule,
    private val fragment: WelcomeFragment
) : FragmentModule_WelcomeFragment.WelcomeFragmentSubcomponent {

    override fun inject(instance: Any) {
        // The cast throws ClassCastException unless instance is a WelcomeFragment, before any
        // field is set.
        val target = instance as WelcomeFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
        val prefs: AppPreferences = component.contextProvider.get() as AppPreferences
    }
}
