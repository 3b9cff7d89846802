package app.injection

import adapters.BaseItemAdapter
import app.transactionmodules.TransactionDetailsFragmentModule
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDetailsFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel
import viewmodel.FragmentArgsViewModelProvider

/**
 * Sets the injectorMap, view model and a per-injection adapter on a TransactionDetailsFragment.
 */
class TransactionDetailsFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: TransactionDetailsFragmentModule,
    private val fragment: TransactionDetailsFragment
) : FragmentModule_TransactionDetailsFragment.TransactionDetailsFragmentSubcomponent {

    override fun inject(instance: Any) {
        // A wrong instance type throws ClassCastException before any field changes.
        injectTransactionDetailsFragment(instance as TransactionDetailsFragment)
    }

    private fun injectTransactionDetailsFragment(
        app: TransactionDetailsFragment
    ): TransactionDetailsFragment {
        app.injectorMap = component.injectorMap()
        // Scoped to the fragment given at construction. The cast throws unless the view model
        // implements TransactionDetailsContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.providesViewModelFactoryProvider.get()
        ).get(TransactionDetailsViewModel::class.java) as TransactionDetailsContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        // A new adapter every time, so no two fragments share one.
        app.adapter = BaseItemAdapter()
        return app
    }
}
