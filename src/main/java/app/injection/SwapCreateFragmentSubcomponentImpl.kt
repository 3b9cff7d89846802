package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_SwapFragment.SwapCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import fragmentmodules.SwapCreateFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects the swap-create fragment. The view model is owned by the fragment passed to the
 * constructor, so the injected instance should be that same fragment.
 */
class SwapCreateFragmentSubcomponentImpl(private val appComponent: AppComponent2, private val swapCreateFragmentModule: SwapCreateFragmentModule, private val swapCreateFragment: SwapCreateFragment):SwapCreateFragmentSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        // Throws ClassCastException if a different fragment type is passed.
        val swapCreateFragment = instance as SwapCreateFragment
        // The injector map is set before the view model, so it is already present when the view
        // model is assigned.
        swapCreateFragment.injectorMap = appComponent.injectorMap
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The contract cast throws if SwapCreateViewModel stops implementing it.
        val viewModel = FragmentArgsViewModelProvider(this.swapCreateFragment,viewModelFactory).get(SwapCreateViewModel::class.java) as SwapCreateContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        swapCreateFragment.viewModel = viewModel
    }

}
