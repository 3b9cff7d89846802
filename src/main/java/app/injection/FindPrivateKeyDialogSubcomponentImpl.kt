/*
 * Gives a FindPrivateKeyDialog its FindPrivateKeyDialogViewModel, fetched from a
 * FragmentArgsViewModelProvider that pairs the dialog passed to the constructor with the creator
 * factory read from the app component.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_FindPrivateKeyDialog.FindPrivateKeyDialogSubcomponent
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel
import dialogmodule.FindPrivateKeyDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class FindPrivateKeyDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: FindPrivateKeyDialogModule,
    val fragmentDialog: FindPrivateKeyDialog
) : FindPrivateKeyDialogSubcomponent {

    override fun inject(target: Any) {
        val dialog = target as FindPrivateKeyDialog

        // The provider's value is cast to ViewModelCreatorFactory; any other type throws
        // ClassCastException, and no view model is assigned.
        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[FindPrivateKeyDialogViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        dialog.viewModel = viewModel
    }
}
