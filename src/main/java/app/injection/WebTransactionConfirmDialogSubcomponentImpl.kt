/*
 * Supplies a WebTransactionConfirmDialog with a WebTransactionConfirmViewModel, obtained from a
 * FragmentArgsViewModelProvider that pairs the dialog given to the constructor with the
 * component's ViewModelCreatorFactory.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_WebTransactionConfirmDialog.WebTransactionConfirmDialogSubcomponent
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import webdialogmodule.WebTransactionConfirmDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class WebTransactionConfirmDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: WebTransactionConfirmDialogModule,
    val fragmentDialog: WebTransactionConfirmDialog
) : WebTransactionConfirmDialogSubcomponent {

    override fun inject(target: Any) {
        // The local fragment is the cast target; any other target type throws ClassCastException
        // before the factory is read.
        val fragment = target as WebTransactionConfirmDialog

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The lookup uses the constructor's fragmentDialog, not this cast target.
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[WebTransactionConfirmViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragment.viewModel = viewModel
    }
}
