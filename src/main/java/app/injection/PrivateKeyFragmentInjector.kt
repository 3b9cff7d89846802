package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PrivateKeyFragment.PrivateKeyFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel
import dagger.internal.Preconditions
import walletmodules.PrivateKeyFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one PrivateKeyFragment with the component's injectorMap and a view model obtained for
 * target.
 */
class PrivateKeyFragmentInjector(
    val component: AppComponent2,
    val module: PrivateKeyFragmentModule,
    val target: PrivateKeyFragment
) : PrivateKeyFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        // Throws ClassCastException for any other type before any field is written.
        val baseFragment =
            `objectData` as PrivateKeyFragment
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PrivateKeyViewModel::class.java]
        // Runs before the assignment, so a failed check leaves viewModel unassigned.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
    }
}
