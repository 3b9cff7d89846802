package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayTerminalCodeFragment.PayTerminalCodeFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeFragment
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeViewModel
import dagger.internal.Preconditions
import paymodules.PayTerminalCodeModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one PayTerminalCodeFragment. The view model is requested for target, not for the
 * instance passed to inject.
 */
class PayTerminalCodeFragmentInjector(
    val component: AppComponent2,
    val module: PayTerminalCodeModule,
    val target: PayTerminalCodeFragment
) : PayTerminalCodeFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        // Throws ClassCastException for any other type before any field is set.
        val baseFragment =
            `objectData` as PayTerminalCodeFragment
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PayTerminalCodeViewModel::class.java]
        // Runs before the assignment, so a failed check leaves viewModel unassigned.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
    }
}
