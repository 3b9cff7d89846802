/*
 * Wires a PayrollEmployeeFragment. The app component's injectorMap is copied over. A
 * PayrollEmployeeViewModel is fetched through FragmentArgsViewModelProvider, using the
 * constructor's fragment and the app's ViewModelCreatorFactory, and is checked as a
 * PayrollEmployeeContract.ViewModel. Two adapters are then created fresh, one for companies and
 * one for history, so no adapter instance carries over between inject calls.
 */
package app.injection

import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyAdapter
import adapters.StateFlowItemAdapter
import app.modules.PayrollEmployeeModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployeeFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: PayrollEmployeeModule,
    private val fragment: PayrollEmployeeFragment
) : FragmentModule_PayrollEmployeeFragment.PayrollEmployeeFragmentSubcomponent {
    override fun inject(instance: Any) {
        val PayrollEmployeeFragment = instance as PayrollEmployeeFragment
        PayrollEmployeeFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        PayrollEmployeeFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            PayrollEmployeeContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(PayrollEmployeeViewModel::class.java)
            )
        )
        // The adapters are created after the view model, so if the view model lookup throws,
        // neither adapter field is assigned.
        PayrollEmployeeFragment.adapterCompanies = EmployeeCompanyAdapter()
        PayrollEmployeeFragment.adapterHistory = StateFlowItemAdapter()
    }
}
