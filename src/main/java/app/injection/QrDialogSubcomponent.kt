/*
 * Gives a QrDialog the app component's injectorMap and a QrViewModel. The view model is looked up
 * through FragmentArgsViewModelProvider, with the constructor's dialog as owner and the app's
 * ViewModelCreatorFactory.
 */
package app.injection

import app.modules.QrDialogModule
import com.veltero.app.dependencies.dialog.DialogModule_QrDialog
import com.veltero.app.ui.dialogs.qr.QrContract
import com.veltero.app.ui.dialogs.qr.QrDialog
import com.veltero.app.ui.dialogs.qr.QrViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Wires QrDialog. Unlike TorleRoDialogSubcomponent or WalletDialogSubcomponent, it sets
 * injectorMap and uses FragmentArgsViewModelProvider.
 */
class QrDialogSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: QrDialogModule,
    private val dialog: QrDialog
) : DialogModule_QrDialog.QrDialogSubcomponent {

    override fun inject(instance: Any) {
        val qrDialog = instance as QrDialog
        qrDialog.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The lookup result must implement QrContract.ViewModel, or Class.cast throws. A null
        // result passes the cast and is then rejected by checkNotNull with NullPointerException.
        qrDialog.viewModel = dagger.internal.Preconditions.checkNotNull(
            QrContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    dialog, viewModelMapProvider
                ).get(QrViewModel::class.java)
            )
        )
    }

}
