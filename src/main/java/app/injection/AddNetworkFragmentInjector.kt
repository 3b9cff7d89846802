package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_AddNetworkFragment.AddNetworkFragmentSubcomponent
import com.veltero.app.ui.fragment.network.AddNetworkFragment
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import dagger.internal.Preconditions
import walletmodules.AddNetworkFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one AddNetworkFragment. The view model is requested for target, not for the object
 * passed in.
 */
class AddNetworkFragmentInjector(
    val component: AppComponent2,
    val module: AddNetworkFragmentModule,
    val target: AddNetworkFragment
) : AddNetworkFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as AddNetworkFragment
        // Set before the view model lookup, so it is in place even if that lookup fails.
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[AddNetworkViewModel::class.java]
        // Runs before the assignment, so a failed check leaves viewModel unassigned.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
    }
}
