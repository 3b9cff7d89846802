/*
 * Sets a PayrollEmployerChangeAddressDialog's view model from the app component. A caller hands
 * any object to the overriding inject, which casts it and runs the private overload. That overload
 * fetches the view model factory, wraps it with the dialog captured at construction in a
 * FragmentArgsViewModelProvider, and stores the requested view model on the instance.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerChangeAddressDialog.PayrollEmployerChangeAddressDialogSubcomponent
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogContract
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel
import dialogmodules.PayrollEmployerChangeAddressDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class PayrollEmployerChangeAddressDialogSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: PayrollEmployerChangeAddressDialogModule,
    private val dialog: PayrollEmployerChangeAddressDialog
) :
    PayrollEmployerChangeAddressDialogSubcomponent {
    /**
     * Null or a wrong type throws at the cast.
     */
    override fun inject(instance: Any?) {
        inject(instance as PayrollEmployerChangeAddressDialog)
    }

    private fun inject(instance: PayrollEmployerChangeAddressDialog) {
        // The provider uses the constructor's dialog, so injecting a different instance would give
        // that instance a view model obtained for the captured dialog.
        instance.viewModel = FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(
            PayrollEmployerChangeAddressDialogViewModel::class.java) as PayrollEmployerChangeAddressDialogContract.ViewModel
    }
}
