/*
 * Wires a SendFragment with three things: the component's injectorMap, a SendViewModel from a
 * FragmentArgsViewModelProvider created for target with the component's view model factory, and
 * two freshly built adapters, a TokenDiffCallback and a NetworkItemAdapter.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_SendFragment.SendFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import dagger.internal.Preconditions
import walletmodules.SendFragmentModule
import defaults.TokenDiffCallback
import app.adapter.NetworkItemAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one SendFragment. It sets injectorMap, viewModel, adapter and adapterNetworks, in that
 * order.
 */
class SendFragmentInjector(
    val component: DaggerAppComponent,
    val module: SendFragmentModule,
    val target: SendFragment
) : SendFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as SendFragment
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[SendViewModel::class.java]
        // The adapters are assigned only after this check passes. A null view model throws
        // NullPointerException and leaves both adapters as they were.
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
        baseFragment.adapter =
            TokenDiffCallback()
        // Each inject call creates a new NetworkItemAdapter here, which replaces any earlier one.
        baseFragment.adapterNetworks =
            NetworkItemAdapter()
    }
}
