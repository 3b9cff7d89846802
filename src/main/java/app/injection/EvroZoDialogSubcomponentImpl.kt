/*
 * Injects an EvroZoDialog. inject casts the instance, and the private helper sets the dialog's
 * view model from the component's view model factory along with two newly created helper objects.
 * The view model is requested with the dialog given at construction as its owner, while adapter
 * and adapterSecond are created fresh on each call. No injector map is set here.
 */
package app.injection

import viewmodel.ViewModelCreatorFactory
import com.veltero.app.dependencies.dialog.DialogModule_EvroZoDialog
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialog
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogContract
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel
import app.dialogmodules.EvroZoDialogModule
import app.ui.payroll.PayrollBalanceItem
import defaults.TokenDiffCallback
import viewmodel.FragmentArgsViewModelProvider

class EvroZoDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: EvroZoDialogModule,
        private val dialog: EvroZoDialog
) : DialogModule_EvroZoDialog.EvroZoDialogSubcomponent {
    override fun inject(instance: Any) {
        // Throws ClassCastException for anything that is not a EvroZoDialog.
        injectEvroZoDialog(instance as EvroZoDialog)
    }

    private fun injectEvroZoDialog(app: EvroZoDialog): EvroZoDialog {
        // The cast throws if the view model does not implement
        // EvroZoDialogContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
                dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(EvroZoDialogViewModel::class.java) as EvroZoDialogContract.ViewModel
        // Throws NullPointerException on a null view model, in which case no field is assigned.
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        // adapter receives a PayrollBalanceItem and adapterSecond a TokenDiffCallback.
        app.adapter = PayrollBalanceItem()
        app.adapterSecond = TokenDiffCallback()
        return app
    }
}
