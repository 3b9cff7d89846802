/*
 * Prepares a TransactionBepMenuDialog. inject casts its argument, obtains a
 * TransactionBepMenuDialogViewModel from a FragmentArgsViewModelProvider over the held dialog and
 * the component's view-model factory, and stores it as the dialog's view model.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_TransactionBepMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel
import dialog.TransactionBepMenuDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class TransactionBepMenuDialogInjector(
    val component: DaggerAppComponent,
    val module: TransactionBepMenuDialogModule,
    val dialog: TransactionBepMenuDialog
) : DialogModule_TransactionBepMenuDialog.TransactionBepMenuDialogSubcomponent {
    override fun inject(dialog: Any?) {
        dialog as TransactionBepMenuDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The provider is keyed on the dialog passed to the constructor, while the view model is
        // written on the inject argument.
        val model = FragmentArgsViewModelProvider(this.dialog, viewModelFactory)
            .get(TransactionBepMenuDialogViewModel::class.java) as TransactionBepMenuDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        dialog.viewModel = model
    }
}
