package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerAddEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import payroll.PayrollEmployerAddEmployeeModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerAddEmployeeFragmentInjector(
    val component: AppComponent2,
    val module: PayrollEmployerAddEmployeeModule,
    val fragment: PayrollEmployerAddEmployeeFragment
) : FragmentModule_PayrollEmployerAddEmployeeFragment.PayrollEmployerAddEmployeeFragmentSubcomponent {
    /**
     * Sets only injectorMap and viewModel. Throws if the argument is null or not a
     * PayrollEmployerAddEmployeeFragment.
     */
    override fun inject(fragment: Any?) {
        fragment as PayrollEmployerAddEmployeeFragment
        fragment.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Scoped through this.fragment, the constructor-held instance. The bare name fragment
        // refers to the smart-cast argument.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(PayrollEmployerAddEmployeeViewModel::class.java) as PayrollEmployerAddEmployeeContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
