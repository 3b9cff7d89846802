/*
 * Supplies a TransactionErcMenuDialog with a TransactionErcMenuDialogViewModel, obtained through
 * FragmentArgsViewModelProvider with the constructor's target as owner and the factory read from
 * DaggerAppComponent. Only the viewModel field is written.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_TransactionErcMenuDialog.TransactionErcMenuDialogSubcomponent
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel
import dialogmodule.TransactionErcMenuDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class TransactionErcMenuDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: TransactionErcMenuDialogModule,
        private val target: TransactionErcMenuDialog,
) : TransactionErcMenuDialogSubcomponent {
    override fun inject(arg: Any?) {
        // A different argument type throws here before the factory provider is queried.
        val dialog = arg as TransactionErcMenuDialog
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(TransactionErcMenuDialogViewModel::class.java)
        // Dagger's checkNotNull throws NullPointerException on null, so viewModel never receives
        // null.
        Preconditions.checkNotNull(viewModel)
        dialog.viewModel = viewModel
    }
}
