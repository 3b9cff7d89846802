/*
 * Prepares a PayrollEmployerEmployeeDetailsFragment; it is the only injector here declared
 * internal. It shares the component's injectorMap and gives the fragment two new adapters, a
 * PayrollEmployeeDetailsAdapter and a StateFlowItemAdapter. Only after that does it fetch a
 * PayrollEmployerEmployeeDetailsViewModel through a FragmentArgsViewModelProvider for target,
 * storing it after a non-null check.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeeDetailsFragment.PayrollEmployerEmployeeDetailsFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel
import dagger.internal.Preconditions
import payrollmodules.PayrollEmployerEmployeeDetailsFragmentModule
import payroll2.PayrollEmployeeDetailsAdapter
import adapters.StateFlowItemAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class PayrollEmployerEmployeeDetailsFragmentInjector(
    val component: DaggerAppComponent,
    val module: PayrollEmployerEmployeeDetailsFragmentModule,
    val target: PayrollEmployerEmployeeDetailsFragment
) : PayrollEmployerEmployeeDetailsFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as PayrollEmployerEmployeeDetailsFragment
        baseFragment.injectorMap =
            component.injectorMap
        // The adapters are set before the view model lookup. If the factory cast or the null check
        // throws, the fragment already holds both fresh adapters but no new viewModel.
        baseFragment.adapter =
            PayrollEmployeeDetailsAdapter()
        baseFragment.adapterSecond =
            StateFlowItemAdapter()
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PayrollEmployerEmployeeDetailsViewModel::class.java]
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
    }
}
