/*
 * Supplies a SignTransactionDialog with its view model only, with no injector map or adapter. The
 * overriding inject narrows the untyped argument and passes it to the private overload, which
 * builds the view model from the app component's factory.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_SignTransactionDialog.SignTransactionDialogSubcomponent
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import dialogmodules.SignTransactionDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class SignTransactionDialogSubcomponentImpl(private val component: DaggerAppComponent, private val module: SignTransactionDialogModule, private val dialog: SignTransactionDialog) :
    SignTransactionDialogSubcomponent {
    /**
     * Throws if the argument is null or not a SignTransactionDialog.
     */
    override fun inject(instance: Any?) {
        inject(instance as SignTransactionDialog)
    }

    private fun inject(instance: SignTransactionDialog) {
        // The provider is tied to the dialog captured at construction. The created view model must
        // implement SignTransactionDialogContract.ViewModel, or the cast throws.
        instance.viewModel = FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(
            SignTransactionDialogViewModel::class.java) as SignTransactionDialogContract.ViewModel
    }
}
