/*
 * Wires a DialogFilterDateFragment with a view model from the app component's factory and a new
 * DateFilterAdapter. Callers go through the untyped inject, which casts the argument and delegates
 * to the typed overload.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterDate.DialogFilterDateSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel
import app.filter.date.DateFilterAdapter
import dialogmodules.DialogFilterDateModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class DialogFilterDateSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: DialogFilterDateModule,
    private val dialog: DialogFilterDateFragment
) : DialogFilterDateSubcomponent {
    /**
     * Throws on null or a non-matching type, leaving the dialog's fields unset.
     */
    override fun inject(instance: Any?) {
        inject(instance as DialogFilterDateFragment)
    }

    private fun inject(instance: DialogFilterDateFragment) {
        // The view model is looked up against the dialog passed to the constructor. The result is
        // cast to the contract interface, so the field exposes only that interface.
        instance.viewModel =
            FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(DialogFilterDateViewModel::class.java) as DialogFilterDateContract.ViewModel
        // Each inject call creates its own adapter, so no adapter is shared between dialog
        // instances.
        instance.adapter = DateFilterAdapter()
    }
}
