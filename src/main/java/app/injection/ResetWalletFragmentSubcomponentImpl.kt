/*
 * Sets up a ResetWalletFragment by giving it the component's injectorMap and a
 * ResetWalletViewModel. The view model is fetched through FragmentArgsViewModelProvider, owned by
 * target, with the factory from DaggerAppComponent.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletFragment.ResetWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import walletmodule.ResetWalletFragmentModule

class ResetWalletFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: ResetWalletFragmentModule,
        private val target: ResetWalletFragment,
) : ResetWalletFragmentSubcomponent {
    override fun inject(arg: Any?) {
        val fragment = arg as ResetWalletFragment
        fragment.injectorMap = component.injectorMap
        // A provider yielding another type throws ClassCastException here, after injectorMap is
        // set.
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(ResetWalletViewModel::class.java)
        // Dagger's checkNotNull throws NullPointerException on null, so viewModel is never
        // assigned null.
        Preconditions.checkNotNull(viewModel)
        fragment.viewModel = viewModel
    }

}
