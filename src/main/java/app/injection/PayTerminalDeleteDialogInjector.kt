/*
 * Gives a PayTerminalDeleteDialog its PayTerminalDeleteDialogViewModel, fetched by class from a
 * FragmentArgsViewModelProvider made for target with the component's view model factory. Unlike
 * the fragment injectors, it sets no injectorMap, so viewModel is the only field written.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_PayTerminalDeleteDialog.PayTerminalDeleteDialogSubcomponent
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialog
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogViewModel
import dagger.internal.Preconditions
import paydialogmodules.PayTerminalDeleteDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayTerminalDeleteDialogInjector(
    val component: DaggerAppComponent,
    val module: PayTerminalDeleteDialogModule,
    val target: PayTerminalDeleteDialog
) : PayTerminalDeleteDialogSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as PayTerminalDeleteDialog
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PayTerminalDeleteDialogViewModel::class.java]
        // If the provider yields null, Dagger's check throws NullPointerException, and viewModel
        // keeps whatever value it had.
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
    }
}
