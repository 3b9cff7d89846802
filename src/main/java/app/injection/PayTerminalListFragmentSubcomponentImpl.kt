package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayTerminalListFragment.PayTerminalListFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListFragment
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel
import paymodule.PayTerminalListFragmentModule
import adapters.StateFlowItemAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Gives a PayTerminalListFragment the shared injectorMap, a fresh StateFlowItemAdapter and a view
 * model.
 */
class PayTerminalListFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: PayTerminalListFragmentModule,
    val fragment: PayTerminalListFragment
) : PayTerminalListFragmentSubcomponent {

    override fun inject(target: Any) {
        // This local shadows the constructor property, so the view model owner below has to be
        // written as this.fragment.
        val fragment = target as PayTerminalListFragment
        fragment.injectorMap = component.injectorMap

        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(this.fragment, viewModelsCreatorFactory)[PayTerminalListViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        // Every inject call builds a new adapter instance.
        val adapter = StateFlowItemAdapter()

        fragment.adapter = adapter
        fragment.viewModel = viewModel
    }
}
