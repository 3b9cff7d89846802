package app.injection

import app.token2.TokenBalanceDiffCallback
import com.veltero.app.dependencies.fragment.FragmentModule_BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsAdapter
import fragmentmodule.BridgeCreateModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one BridgeCreateFragment.
 */
class BridgeCreateFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: BridgeCreateModule,
    private val fragment: BridgeCreateFragment
) : FragmentModule_BridgeCreateFragment.BridgeCreateFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any instance other than BridgeCreateFragment throws ClassCastException here, before any field is set.
        val target = instance as BridgeCreateFragment
        // Set first, so it is in place even if the view model lookup fails.
        target.injectorMap = component.getInjectorMap()
        // The view model belongs to the constructor's fragment. The cast throws unless it implements
        // BridgeCreateContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(BridgeCreateViewModel::class.java) as BridgeCreateContract.ViewModel
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel)
        target.viewModel = viewModel
        // New instances on every injection, never shared with another fragment.
        target.adapterTargets = BridgeTargetsAdapter()
        target.tokenBalanceDiffCallback = TokenBalanceDiffCallback()
    }
}
