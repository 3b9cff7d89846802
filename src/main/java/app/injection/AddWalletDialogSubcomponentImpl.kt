/*
 * Fills in an AddWalletDialog's view model. inject casts the target, takes the creator factory
 * from the app component's view-model provider, and asks a FragmentArgsViewModelProvider built
 * over the constructor-held dialog for an AddWalletDialogViewModel, which it then assigns to the
 * target.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_AddWalletDialog.AddWalletDialogSubcomponent
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import dialogmodule.AddWalletDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class AddWalletDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: AddWalletDialogModule,
    val fragmentDialog: AddWalletDialog
) : AddWalletDialogSubcomponent {

    override fun inject(target: Any) {
        // A target of any other type throws ClassCastException here, before any lookup is made.
        val dialog = target as AddWalletDialog

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[AddWalletDialogViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        dialog.viewModel = viewModel
    }
}
