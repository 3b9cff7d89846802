/*
 * Injects an UpdateDialog with the component's injectorMap and with an UpdateDialogViewModel
 * obtained through a FragmentArgsViewModelProvider for target. It is one of the dialog injectors
 * here that does set injectorMap.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_UpdateDialog.UpdateDialogSubcomponent
import com.veltero.app.ui.dialogs.update.available.UpdateDialog
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel
import dagger.internal.Preconditions
import dialogmodules.UpdateDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class UpdateDialogInjector(
    val component: DaggerAppComponent,
    val module: UpdateDialogModule,
    val target: UpdateDialog
) : UpdateDialogSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as UpdateDialog
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[UpdateDialogViewModel::class.java]
        // Dagger's checkNotNullFromProvides throws NullPointerException on a null view model, so a
        // null never reaches the dialog's viewModel field.
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
    }
}
