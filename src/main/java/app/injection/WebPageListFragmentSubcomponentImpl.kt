/*
 * Injects a WebPageListFragment inside an also block. It sets the component's injectorMap, a new
 * WebPageAdapter and a WebPageListViewModel from FragmentArgsViewModelProvider over target and the
 * component's factory.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.fragment.FragmentModule_WebPageListFragment.WebPageListFragmentSubcomponent
import com.veltero.app.ui.fragment.web.list.WebPageListContract
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import webpage.WebPageAdapter
import webmodule.WebPageListFragmentModule

class WebPageListFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: WebPageListFragmentModule,
        private val target: WebPageListFragment,
) : WebPageListFragmentSubcomponent {
    override fun inject(arg: Any?) {
        val fragment = arg as WebPageListFragment
        fragment.also {
            it.injectorMap = component.injectorMap
            // Unlike the other adapter-setting injectors in this package, the adapter is assigned
            // before the view model lookup, so it is already set if that lookup throws.
            it.adapter = WebPageAdapter()
            val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
            val viewModel = FragmentArgsViewModelProvider(target, factory)
                    .get(WebPageListViewModel::class.java)
            // Dagger's checkNotNull throws NullPointerException on null.
            Preconditions.checkNotNull(viewModel)
            fragment.viewModel = viewModel
        }
    }

}
