package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayTerminalAddFragment
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddContract
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddFragment
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel
import fragmentmodule.PayTerminalAddModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one PayTerminalAddFragment.
 */
class PayTerminalAddFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: PayTerminalAddModule,
    private val fragment: PayTerminalAddFragment
) : FragmentModule_PayTerminalAddFragment.PayTerminalAddFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any instance other than PayTerminalAddFragment throws ClassCastException here, before any field is set.
        val target = instance as PayTerminalAddFragment
        // Set first, so it is in place even if the view model lookup fails.
        target.injectorMap = component.getInjectorMap()
        // The view model belongs to the constructor's fragment. The cast throws unless it implements
        // PayTerminalAddContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(PayTerminalAddViewModel::class.java) as PayTerminalAddContract.ViewModel
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel)
        target.viewModel = viewModel
    }
}
