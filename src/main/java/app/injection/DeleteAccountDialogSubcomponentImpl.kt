/*
 * Gives a DeleteAccountDialog its view model, drawn from the app component's view model factory.
 * The public inject only casts its argument, and all assignment happens in the private overload.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_DeleteAccountDialog.DeleteAccountDialogSubcomponent
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import dialogmodules.DeleteAccountDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class DeleteAccountDialogSubcomponentImpl(private val component: DaggerAppComponent, private val module: DeleteAccountDialogModule, private val dialog: DeleteAccountDialog) :
    DeleteAccountDialogSubcomponent {
    /**
     * Throws on null or a non-matching type.
     */
    override fun inject(instance: Any?) {
        inject(instance as DeleteAccountDialog)
    }

    private fun inject(instance: DeleteAccountDialog) {
        // Two casts can fail here: the object from viewModelMapProvider must be a
        // ViewModelCreatorFactory, and the created view model must implement
        // DeleteAccountDialogContract.ViewModel.
        instance.viewModel = FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(
            DeleteAccountDialogViewModel::class.java) as DeleteAccountDialogContract.ViewModel
    }
}
