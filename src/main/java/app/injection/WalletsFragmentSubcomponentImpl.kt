/*
 * Injects a WalletsFragment. inject casts the instance, and the private helper sets the injector
 * map, a view model from the component's view model factory owned by the constructor's fragment,
 * and a new WalletDataAdapter. The helper's name differs from the fragment type.
 */
package app.injection

import app.walletmodules.WalletsFragmentModule
import app.adapters.WalletDataAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_WalletsFragment
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel
import viewmodel.FragmentArgsViewModelProvider

class WalletsFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: WalletsFragmentModule,
    private val fragment: WalletsFragment
) : FragmentModule_WalletsFragment.WalletsFragmentSubcomponent {

    /**
     * Throws ClassCastException when instance is not a WalletsFragment.
     */
    override fun inject(instance: Any) {
        injectMyWalletsFragment(instance as WalletsFragment)
    }

    private fun injectMyWalletsFragment(app: WalletsFragment): WalletsFragment {
        app.injectorMap = component.getInjectorMap()
        // The cast throws if WalletsViewModel does not implement WalletsContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.viewModelMapProvider.get()
        ).get(WalletsViewModel::class.java) as WalletsContract.ViewModel
        // NullPointerException here leaves injectorMap set and viewModel and adapterWallets
        // unassigned.
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        app.adapterWallets =
            WalletDataAdapter()
        return app
    }
}
