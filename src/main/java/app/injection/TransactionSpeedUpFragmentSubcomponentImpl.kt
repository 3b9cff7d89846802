/*
 * Injects a TransactionSpeedUpFragment in order. It first receives the component's injectorMap,
 * then a TransactionSpeedUpViewModel from FragmentArgsViewModelProvider over target and the
 * component's factory, then a fresh BaseItemAdapter.
 */
package app.injection

import dagger.internal.Preconditions
import adapters.BaseItemAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionSpeedUpFragment.TransactionSpeedUpFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpContract
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import transactionmodule.TransactionSpeedUpFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class TransactionSpeedUpFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: TransactionSpeedUpFragmentModule,
        private val target: TransactionSpeedUpFragment,
) : TransactionSpeedUpFragmentSubcomponent {
    override fun inject(arg: Any?) {
        val fragment = arg as TransactionSpeedUpFragment
        // Set before the lookup, so it remains even if a later step throws.
        fragment.injectorMap = component.injectorMap
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(TransactionSpeedUpViewModel::class.java)
        // Throws NullPointerException on null, which also leaves the adapter below unassigned.
        Preconditions.checkNotNull(viewModel)
        fragment.viewModel = viewModel
        // Each call creates a new adapter, replacing any earlier one.
        fragment.adapter = BaseItemAdapter()
    }
}
