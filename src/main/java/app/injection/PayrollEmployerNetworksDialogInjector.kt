/*
 * Sets up a PayrollEmployerNetworksDialog. inject casts its argument and obtains a
 * PayrollEmployerNetworksDialogViewModel from a FragmentArgsViewModelProvider over the held dialog
 * and the component's view-model factory. It then assigns that model and a new
 * EmployerNetworkDiffCallback as the adapter; no injector map is set.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerNetworksDialog
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogContract
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel
import dialog.PayrollEmployerNetworksDialogModule
import payroll.employer2.EmployerNetworkDiffCallback
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerNetworksDialogInjector(
    val component: DaggerAppComponent,
    val module: PayrollEmployerNetworksDialogModule,
    val dialog: PayrollEmployerNetworksDialog
) : DialogModule_PayrollEmployerNetworksDialog.PayrollEmployerNetworksDialogSubcomponent {
    override fun inject(dialog: Any?) {
        dialog as PayrollEmployerNetworksDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The provider is keyed on the dialog given to the constructor, not on the inject
        // argument, while the fields below are written on the argument.
        val model = FragmentArgsViewModelProvider(this.dialog, viewModelFactory)
            .get(PayrollEmployerNetworksDialogViewModel::class.java) as PayrollEmployerNetworksDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        dialog.viewModel = model
        // Assigned only after the model, so a failing lookup leaves the adapter unset.
        dialog.adapter = EmployerNetworkDiffCallback()
    }
}
