/*
 * Supplies an AddWalletImportDialog with its view model. The target is cast, the component's
 * view-model provider yields the creator factory, and a FragmentArgsViewModelProvider over the
 * dialog given at construction returns the AddWalletImportDialogViewModel that is then stored on
 * the target.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_AddWalletImportDialog.AddWalletImportDialogSubcomponent
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel
import dialogmodule.AddWalletImportDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class AddWalletImportDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: AddWalletImportDialogModule,
    val fragmentDialog: AddWalletImportDialog
) : AddWalletImportDialogSubcomponent {

    override fun inject(target: Any) {
        val dialog = target as AddWalletImportDialog

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[AddWalletImportDialogViewModel::class.java]
        // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so the dialog
        // is never given a null view model.
        dagger.internal.Preconditions.checkNotNull(viewModel)

        dialog.viewModel = viewModel
    }
}
