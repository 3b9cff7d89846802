/*
 * Fills a GeneralFragment with the component's injector map and with a view model that the module
 * creates from the constructor's fragment and the component's factory.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_GeneralFragment
import com.veltero.app.ui.fragment.general.GeneralFragment
import fragmentmodule.GeneralModule
import viewmodel.ViewModelCreatorFactory

class GeneralFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: GeneralModule,
    private val fragment: GeneralFragment
) : FragmentModule_GeneralFragment.GeneralFragmentSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as GeneralFragment
        // Each call replaces both fields on the instance, so repeated injection leaves only the
        // latest values.
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
