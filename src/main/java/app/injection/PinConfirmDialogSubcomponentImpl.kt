/*
 * Injects a PinConfirmDialog within an apply block. The dialog receives the component's
 * injectorMap and a PinConfirmDialogViewModel resolved by FragmentArgsViewModelProvider over
 * target and the component's factory.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_PinConfirmDialog.PinConfirmDialogSubcomponent
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import dialogmodule.PinConfirmDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PinConfirmDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: PinConfirmDialogModule,
        private val target: PinConfirmDialog,
) : PinConfirmDialogSubcomponent {
    override fun inject(arg: Any?) {
        val dialog = arg as PinConfirmDialog
        dialog.apply {
            // Inside apply the dialog is the receiver, so this bare name assigns the dialog's
            // injectorMap.
            injectorMap = component.injectorMap
            val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
            val viewModel = FragmentArgsViewModelProvider(target, factory)
                    .get(PinConfirmDialogViewModel::class.java)
            // A null view model throws NullPointerException after injectorMap is already set.
            Preconditions.checkNotNull(viewModel)
            dialog.viewModel = viewModel
        }
    }
}
