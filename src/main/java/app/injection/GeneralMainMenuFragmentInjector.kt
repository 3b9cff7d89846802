/*
 * Equips a GeneralMainMenuFragment with the component's injector map, a view model built by the
 * module for the constructor's fragment, and a new BaseItemAdapter.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_MainMenuFragment
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import fragmentmodule.GeneralMainMenuModule
import adapters.BaseItemAdapter
import viewmodel.ViewModelCreatorFactory

class GeneralMainMenuFragmentInjector(private val component: DaggerAppComponent,
                               private val module: GeneralMainMenuModule,
                               private val fragment: GeneralMainMenuFragment
                               ) : FragmentModule_MainMenuFragment.GeneralMainMenuFragmentSubcomponent{
    /**
     * Requires a GeneralMainMenuFragment as instance, or the cast throws ClassCastException before
     * any field is set.
     */
    override fun inject(instance: Any) {
        val target = instance as GeneralMainMenuFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
        // A new adapter is made on every call.
        target.adapter = BaseItemAdapter()
    }
}
