/*
 * Sets up a WalletConnectDetailsFragment with the component's injector map, a view model that the
 * module builds from the constructor's fragment and the component's factory, and a new
 * NetworkItemAdapter.
 */
package app.injection

import app.adapter.NetworkItemAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectDetailsFragment
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment
import fragmentmodule.WalletConnectDetailsModule
import viewmodel.ViewModelCreatorFactory

class WalletConnectDetailsFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: WalletConnectDetailsModule,
    private val fragment: WalletConnectDetailsFragment
) : FragmentModule_WalletConnectDetailsFragment.WalletConnectDetailsFragmentSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as WalletConnectDetailsFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
        // The adapter is set last, so if the view model step throws, the fragment keeps its
        // injector map but gets no new adapter.
        target.adapter = NetworkItemAdapter()
    }
}
