/*
 * Gives a WebPageFragment the component's injectorMap and a WebPageViewModel. The view model is
 * resolved through FragmentArgsViewModelProvider, using target as owner and the
 * ViewModelCreatorFactory from DaggerAppComponent.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.fragment.FragmentModule_WebPageFragment.WebPageFragmentSubcomponent
import com.veltero.app.ui.fragment.web.page.WebPageContract
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import webmodule.WebPageFragmentModule

class WebPageFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: WebPageFragmentModule,
        private val target: WebPageFragment,
) : WebPageFragmentSubcomponent {
    override fun inject(arg: Any?) {
        // Casting first means a wrong argument type fails before injectorMap is written.
        val fragment = arg as WebPageFragment
        fragment.injectorMap = component.injectorMap
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(WebPageViewModel::class.java)
        // Dagger's checkNotNull throws NullPointerException if the lookup returns null, after
        // injectorMap has been set.
        Preconditions.checkNotNull(viewModel)
        fragment.viewModel = viewModel
    }

}
