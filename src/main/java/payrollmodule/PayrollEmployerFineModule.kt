package payrollmodule

import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the PayrollEmployerFineFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerFineModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: PayrollEmployerFineFragment, factory: ViewModelCreatorFactory): PayrollEmployerFineContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[PayrollEmployerFineViewModel::class.java] as PayrollEmployerFineContract.ViewModel
}
