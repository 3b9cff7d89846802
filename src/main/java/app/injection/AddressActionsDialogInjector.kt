/*
 * Gives an AddressActionsDialog its view model: the module builds it from the dialog passed at
 * construction and a factory taken from the app component.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_AddressActionsDialog
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import viewmodel.ViewModelCreatorFactory
import dialogmodule.AddressActionsDialogModule

class AddressActionsDialogInjector(
    private val component: DaggerAppComponent,
    private val module: AddressActionsDialogModule,
    private val dialog: AddressActionsDialog
) : DialogModule_AddressActionsDialog.AddressActionsDialogSubcomponent {

    override fun inject(instance: Any) {
        // Any instance that is not an AddressActionsDialog makes this cast throw
        // ClassCastException.
        val target = instance as AddressActionsDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(dialog, viewModelFactory)
        target.viewModel = viewModel
    }
}
