package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PinFragment.PinFragmentSubcomponent
import com.veltero.app.ui.fragment.pin.PinContract
import com.veltero.app.ui.fragment.pin.PinFragment
import com.veltero.app.ui.fragment.pin.PinViewModel
import fragmentmodules.PinFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Sets the pin fragment's injector map and view model. The view model is owned by the fragment
 * held here, which must be the instance being injected.
 */
class PinFragmentSubcomponentImpl(private val appComponent: AppComponent2, private val pinFragmentModule: PinFragmentModule, private val pinFragment: PinFragment):PinFragmentSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        // Throws ClassCastException if anything other than a PinFragment is passed.
        val pinFragment = instance as PinFragment
        pinFragment.injectorMap = appComponent.injectorMap
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The cast fails at runtime if PinViewModel stops implementing PinContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(this.pinFragment,viewModelFactory).get(PinViewModel::class.java) as PinContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        pinFragment.viewModel = viewModel
    }

}
