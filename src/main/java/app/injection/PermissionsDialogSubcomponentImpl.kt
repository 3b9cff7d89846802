/*
 * Gives a PermissionsDialog its PermissionsDialogViewModel, obtained from
 * FragmentArgsViewModelProvider built over target and the ViewModelCreatorFactory read from
 * DaggerAppComponent's provider.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_PermissionsDialog.PermissionsDialogSubcomponent
import com.veltero.app.ui.dialogs.permissions.PermissionsDialog
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogViewModel
import dialogmodule.PermissionsDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Subcomponent implementation for [PermissionsDialog] and its view model contract.
 */
class PermissionsDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: PermissionsDialogModule,
        private val target: PermissionsDialog,
) : PermissionsDialogSubcomponent {
    override fun inject(arg: Any?) {
        // The argument is cast before anything else, so a wrong type fails before the factory
        // provider is queried.
        val dialog = arg as PermissionsDialog
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(PermissionsDialogViewModel::class.java)
        // Throws NullPointerException if the lookup yields null, so viewModel is only ever set to
        // a non-null instance.
        Preconditions.checkNotNull(viewModel)
        dialog.viewModel = viewModel
    }

}
