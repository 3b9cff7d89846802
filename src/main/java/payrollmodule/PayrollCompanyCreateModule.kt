package payrollmodule

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the PayrollCompanyCreateFragment subcomponent; each injection gets its own instance.
 */
class PayrollCompanyCreateModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: PayrollCompanyCreateFragment, factory: ViewModelCreatorFactory): PayrollCompanyCreateContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[PayrollCompanyCreateViewModel::class.java] as PayrollCompanyCreateContract.ViewModel
}
