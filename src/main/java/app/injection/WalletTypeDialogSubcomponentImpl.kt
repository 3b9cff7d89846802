/*
 * Supplies a WalletTypeDialog with its view model and a new WalletTypeAdapter. The public inject
 * narrows the argument, and the private overload fetches the view model factory from the shared
 * app component.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_WalletTypeDialog.WalletTypeDialogSubcomponent
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel
import app.scheduling.WalletTypeAdapter
import dialogmodules.WalletTypeDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class WalletTypeDialogSubcomponentImpl(private val component: DaggerAppComponent, private val module: WalletTypeDialogModule, private val dialog: WalletTypeDialog) :
    WalletTypeDialogSubcomponent {
    /**
     * The cast throws on null or on a non-WalletTypeDialog argument.
     */
    override fun inject(instance: Any?) {
        inject(instance as WalletTypeDialog)
    }

    private fun inject(instance: WalletTypeDialog) {
        // The provider wraps the constructor's dialog, and the created object must implement the
        // dialog's contract.
        instance.viewModel = FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(WalletTypeDialogViewModel::class.java) as WalletTypeDialogContract.ViewModel
        // The adapter is created per inject call, without any preset items.
        instance.adapter = WalletTypeAdapter()
    }
}
