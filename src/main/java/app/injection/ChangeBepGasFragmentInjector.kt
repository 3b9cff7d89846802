package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeBepGasFragmentFragment.ChangeBepGasFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel
import dagger.internal.Preconditions
import transactionmodules.ChangeBepGasFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one ChangeBepGasFragment with the component's injectorMap and a view model obtained for
 * target.
 */
class ChangeBepGasFragmentInjector(
    val component: AppComponent2,
    val module: ChangeBepGasFragmentModule,
    val target: ChangeBepGasFragment
) : ChangeBepGasFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        // Throws ClassCastException for any other type before any field is written.
        val baseFragment =
            `objectData` as ChangeBepGasFragment
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[ChangeBepGasViewModel::class.java]
        // Checked before the assignment, so a failure leaves viewModel unassigned.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
    }
}
