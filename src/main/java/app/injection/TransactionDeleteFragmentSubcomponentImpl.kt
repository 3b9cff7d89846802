/*
 * Prepares a TransactionDeleteFragment with the component's injector map, a view model and a new
 * BaseItemAdapter. The public inject casts and delegates. The private overload reads the map and
 * the view model factory from the shared DaggerAppComponent and creates the adapter itself.
 */
package app.injection

import adapters.BaseItemAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDeleteFragment.TransactionDeleteFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import transactionmodules.TransactionDeleteFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class TransactionDeleteFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: TransactionDeleteFragmentModule,
    private val fragment: TransactionDeleteFragment
) :
    TransactionDeleteFragmentSubcomponent {
    /**
     * Throws when the argument is null or not a TransactionDeleteFragment.
     */
    override fun inject(instance: Any?) {
        inject(instance as TransactionDeleteFragment)
    }

    private fun inject(instance: TransactionDeleteFragment) {
        instance.injectorMap = component.getInjectorMap()
        // The factory from viewModelMapProvider is cast to ViewModelCreatorFactory and the result
        // to the delete contract, and either cast can throw.
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(TransactionDeleteViewModel::class.java) as TransactionDeleteContract.ViewModel
        // The adapter is created anew on each call and is not shared.
        instance.adapter = BaseItemAdapter()
    }
}
