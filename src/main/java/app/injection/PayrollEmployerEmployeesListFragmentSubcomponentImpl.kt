package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeesListFragment.PayrollEmployerEmployeesListFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel
import app.payroll.employees2.EmployeeDiffCallback
import payrollmodule.PayrollEmployerEmployeesListFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects the employees list fragment. Here the adapter is assigned before the view model, not
 * after.
 */
class PayrollEmployerEmployeesListFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: PayrollEmployerEmployeesListFragmentModule,
    val fragment: PayrollEmployerEmployeesListFragment
) : PayrollEmployerEmployeesListFragmentSubcomponent {

    override fun inject(target: Any) {
        // This local shadows the constructor property. this.fragment below is the constructor's
        // instance and owns the view model.
        val fragment = target as PayrollEmployerEmployeesListFragment

        fragment.injectorMap = component.injectorMap

        // An EmployeeDiffCallback is what fills the adapter field, and a new one is created on
        // every inject.
        val adapter = EmployeeDiffCallback()
        fragment.adapter = adapter

        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        // get(...) is the same lookup that other subcomponents write with the index operator.
        val viewModel = FragmentArgsViewModelProvider(this.fragment, viewModelsCreatorFactory).get(PayrollEmployerEmployeesListViewModel::class.java)
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragment.viewModel = viewModel
    }
}
