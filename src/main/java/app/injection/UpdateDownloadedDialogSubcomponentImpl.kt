/*
 * Injects an UpdateDownloadedDialog with the component's injectorMap and with an
 * UpdateDownloadedDialogViewModel obtained from a FragmentArgsViewModelProvider that combines the
 * constructor-held dialog with the factory from the component's view-model provider.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_UpdateDownloadedDialog.UpdateDownloadedDialogSubcomponent
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel
import dialogmodule.UpdateDownloadedDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class UpdateDownloadedDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: UpdateDownloadedDialogModule,
    val fragmentDialog: UpdateDownloadedDialog
) : UpdateDownloadedDialogSubcomponent {

    override fun inject(target: Any) {
        val dialog = target as UpdateDownloadedDialog

        // The injectorMap is assigned before the view-model lookup, so it stays set even if the
        // cast or the null check below throws.
        dialog.injectorMap = component.injectorMap

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[UpdateDownloadedDialogViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        dialog.viewModel = viewModel
    }
}
