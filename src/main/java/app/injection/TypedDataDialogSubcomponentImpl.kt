/*
 * Injects a typed data dialog with only a view model: a TypedDataDialogViewModel from
 * FragmentArgsViewModelProvider and the app component's factory, cast to the contract interface.
 * Unlike the other dialogs in this package, it gets no adapter.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_TypedDataDialogDialog.TypedDataDialogSubcomponent
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogContract
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel
import dialogmodules.TypedDataDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class TypedDataDialogSubcomponentImpl(private val appComponent: DaggerAppComponent, private val typedDataDialogModule: TypedDataDialogModule, private val typedDataDialog: TypedDataDialog):TypedDataDialogSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        val typedDataDialog = instance as TypedDataDialog
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // this.typedDataDialog, the dialog from the constructor, is the owner. The local shadowing
        // it is the inject argument, which receives the view model after checkNotNull passes.
        val viewModel = FragmentArgsViewModelProvider(this.typedDataDialog,viewModelFactory).get(TypedDataDialogViewModel::class.java) as TypedDataDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        typedDataDialog.viewModel = viewModel
    }

}
