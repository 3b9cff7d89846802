/*
 * Injects a NetworkBridgeDialog. inject casts the instance, and the private helper gives the
 * dialog a view model from the component's view model factory plus a new NetworkBridgeAdapter. The
 * view model owner is the dialog passed at construction, not the instance argument. No injector
 * map is set for this dialog.
 */
package app.injection

import viewmodel.ViewModelCreatorFactory
import com.veltero.app.dependencies.dialog.DialogModule_NetworkBridgeDialog
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialog
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogContract
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogViewModel
import app.dialogmodules.NetworkBridgeDialogModule
import app.ui.bridge2.NetworkBridgeAdapter
import viewmodel.FragmentArgsViewModelProvider

class NetworkBridgeDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: NetworkBridgeDialogModule,
        private val dialog: NetworkBridgeDialog
) : DialogModule_NetworkBridgeDialog.NetworkBridgeDialogSubcomponent {
    /**
     * Throws ClassCastException when instance is not a NetworkBridgeDialog.
     */
    override fun inject(instance: Any) {
        injectNetworkBridgeDialog(instance as NetworkBridgeDialog)
    }

    private fun injectNetworkBridgeDialog(app: NetworkBridgeDialog): NetworkBridgeDialog {
        // The factory cast to ViewModelCreatorFactory and the result cast to the contract type
        // both throw ClassCastException on a mismatch.
        val viewModel = FragmentArgsViewModelProvider(
                dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(NetworkBridgeDialogViewModel::class.java) as NetworkBridgeDialogContract.ViewModel
        // Throws NullPointerException on null before viewModel or adapter is assigned.
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        app.adapter = NetworkBridgeAdapter()
        return app
    }
}
