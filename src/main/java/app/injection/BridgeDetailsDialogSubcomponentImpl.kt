/*
 * Fills a bridge details dialog's fields. It gives the dialog a new BridgeDetailsAdapter, takes
 * the view model factory from the app component, and gets a BridgeDetailsDialogViewModel through
 * FragmentArgsViewModelProvider, which becomes the dialog's view model.
 */
package app.injection

import app.ui.bridge.BridgeDetailsAdapter
import com.veltero.app.dependencies.dialog.DialogModule_BridgeDetailsDialog.BridgeDetailsDialogSubcomponent
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogContract
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel
import dialogmodules.BridgeDetailsDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class BridgeDetailsDialogSubcomponentImpl(private val appComponent: DaggerAppComponent, private val bridgeDetailsDialogModule: BridgeDetailsDialogModule, private val selectBridgeDetailsDialog: BridgeDetailsDialog):BridgeDetailsDialogSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        // The local shadows the constructor property of the same name. The fields are set on the
        // inject argument, while the view model below is looked up with
        // this.selectBridgeDetailsDialog as its owner.
        val selectBridgeDetailsDialog = instance as BridgeDetailsDialog

        selectBridgeDetailsDialog.adapter = BridgeDetailsAdapter()
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(this.selectBridgeDetailsDialog,viewModelFactory).get(BridgeDetailsDialogViewModel::class.java) as BridgeDetailsDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        selectBridgeDetailsDialog.viewModel = viewModel
    }

}
