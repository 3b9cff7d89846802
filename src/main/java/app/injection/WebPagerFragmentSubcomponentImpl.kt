package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_WebPagerFragmentFragment.WebPagerFragmentSubcomponent
import com.veltero.app.ui.fragment.web.pager.WebPagerContract
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import webmodules.WebPagerFragmentModule

/**
 * Injects the web pager fragment. The view model is owned by the fragment passed to the
 * constructor, which should be the same object as the injected instance.
 */
class WebPagerFragmentSubcomponentImpl(private val appComponent: AppComponent2, private val webPagerFragmentModule: WebPagerFragmentModule, private val webPagerFragment: WebPagerFragment):WebPagerFragmentSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        // Throws ClassCastException for any other type.
        val webPagerFragment = instance as WebPagerFragment
        webPagerFragment.injectorMap = appComponent.injectorMap
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Throws if WebPagerViewModel does not implement the contract interface.
        val viewModel = FragmentArgsViewModelProvider(this.webPagerFragment,viewModelFactory).get(WebPagerViewModel::class.java) as WebPagerContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        webPagerFragment.viewModel = viewModel
    }

}
