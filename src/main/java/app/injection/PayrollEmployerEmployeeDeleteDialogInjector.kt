/*
 * Injects a PayrollEmployerEmployeeDeleteDialog with a PayrollEmployerRemoveEmployeeViewModel. The
 * provider is built for target with the factory from component.viewModelMapProvider. No
 * injectorMap is set.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerRemoveEmployeeDialog.PayrollEmployerEmployeeDeleteDialogSubcomponent
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import dagger.internal.Preconditions
import dialogmodules.PayrollEmployerEmployeeDeleteDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerEmployeeDeleteDialogInjector(
    val component: DaggerAppComponent,
    val module: PayrollEmployerEmployeeDeleteDialogModule,
    val target: PayrollEmployerEmployeeDeleteDialog
) : PayrollEmployerEmployeeDeleteDialogSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as PayrollEmployerEmployeeDeleteDialog
        // The provider receives target while viewModel is written on objectData, so the two
        // objects differ unless inject is called with target.
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PayrollEmployerRemoveEmployeeViewModel::class.java]
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
    }
}
