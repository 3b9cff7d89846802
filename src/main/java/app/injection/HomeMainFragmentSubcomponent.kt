/*
 * Injects a HomeMainFragment in three steps that run in order. It first sets the shared
 * injectorMap from the app component. It then sets a HomeMainViewModel obtained through
 * FragmentArgsViewModelProvider, with the constructor's fragment as owner. Last, it creates two
 * item adapters. If the view model step fails, injectorMap stays set and both adapters stay unset.
 */
package app.injection

import adapters.BaseItemAdapter
import app.modules.HomeMainModule
import com.veltero.app.dependencies.fragment.FragmentModule_HomeMainFragment
import com.veltero.app.ui.fragment.general.home.HomeMainContract
import com.veltero.app.ui.fragment.general.home.HomeMainFragment
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class HomeMainFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: HomeMainModule,
    private val fragment: HomeMainFragment
) : FragmentModule_HomeMainFragment.HomeMainFragmentSubcomponent {
    override fun inject(instance: Any) {
        val HomeMainFragment = instance as HomeMainFragment
        HomeMainFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        HomeMainFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            HomeMainContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(HomeMainViewModel::class.java)
            )
        )
        // These are two separate BaseItemAdapter instances, so the two lists never share one
        // adapter. Each inject call replaces both.
        HomeMainFragment.adapter = BaseItemAdapter()
        HomeMainFragment.adapterSecond = BaseItemAdapter()
    }
}
