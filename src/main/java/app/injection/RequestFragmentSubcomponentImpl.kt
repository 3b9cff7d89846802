/*
 * Fills a RequestFragment with the injector map, its view model and a new TokenDiffCallback held
 * in the tokenAdapter field. The public inject casts and delegates, and the private overload reads
 * both shared values from the app component.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_RequestFragment.RequestFragmentSubcomponent
import com.veltero.app.ui.fragment.request.RequestContract
import com.veltero.app.ui.fragment.request.RequestFragment
import com.veltero.app.ui.fragment.request.RequestViewModel
import defaults.TokenDiffCallback
import fragmentmodules.RequestFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class RequestFragmentSubcomponentImpl(private val component: DaggerAppComponent, private val module: RequestFragmentModule, private val fragment: RequestFragment) :
    RequestFragmentSubcomponent {
    /**
     * The cast throws for null or any non-RequestFragment argument.
     */
    override fun inject(instance: Any?) {
        inject(instance as RequestFragment)
    }

    private fun inject(instance: RequestFragment) {
        instance.injectorMap = component.getInjectorMap()
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(RequestViewModel::class.java) as RequestContract.ViewModel
        // A new callback is created on every inject, so fragments do not share one.
        instance.tokenAdapter = TokenDiffCallback()
    }
}
