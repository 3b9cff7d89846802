/*
 * Prepares a TransactionConfirmFragment with the injector map, its view model and a new
 * BaseItemAdapter. The overriding inject narrows the argument to the fragment type. The private
 * overload assigns the map, then the view model, then the adapter.
 */
package app.injection

import adapters.BaseItemAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionConfirmFragment.TransactionConfirmFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import transactionmodules.TransactionConfirmFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class TransactionConfirmFragmentSubcomponentImpl(private val component: DaggerAppComponent, private val module: TransactionConfirmFragmentModule, private val fragment: TransactionConfirmFragment) : TransactionConfirmFragmentSubcomponent {
    /**
     * The cast throws for null or for any other class.
     */
    override fun inject(instance: Any?) {
        inject(instance as TransactionConfirmFragment)
    }

    private fun inject(instance: TransactionConfirmFragment) {
        instance.injectorMap = component.getInjectorMap()
        // The view model is requested through the fragment passed at construction, so that
        // fragment is expected to be the injected instance.
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(TransactionConfirmViewModel::class.java) as TransactionConfirmContract.ViewModel
        // A fresh adapter per inject keeps list state separate between fragment instances.
        instance.adapter = BaseItemAdapter()
    }
}
