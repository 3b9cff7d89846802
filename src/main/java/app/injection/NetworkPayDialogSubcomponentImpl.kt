/*
 * Injects a network pay dialog. It gets a NetworkPayDialogViewModel through
 * FragmentArgsViewModelProvider and the app component's factory, assigns it, and then gives the
 * dialog a new NetworkSelectAdapter.
 */
package app.injection

import app.ui.adapter.NetworkSelectAdapter
import com.veltero.app.dependencies.dialog.DialogModule_NetworkPayDialog.NetworkPayDialogSubcomponent
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialog
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogContract
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogViewModel
import paymodules.NetworkPayDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class NetworkPayDialogSubcomponentImpl(private val appComponent: DaggerAppComponent, private val networkPayDialogModule: NetworkPayDialogModule, private val networkPayDialog: NetworkPayDialog):NetworkPayDialogSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        val networkPayDialog = instance as NetworkPayDialog
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The view model owner is the dialog held since construction (this.networkPayDialog). The
        // assignments go to the inject argument, which the local name shadows.
        val viewModel = FragmentArgsViewModelProvider(this.networkPayDialog,viewModelFactory).get(NetworkPayDialogViewModel::class.java) as NetworkPayDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        networkPayDialog.viewModel = viewModel
        // Each inject call creates a fresh adapter, replacing any the dialog already held.
        networkPayDialog.adapter = NetworkSelectAdapter()
    }

}
