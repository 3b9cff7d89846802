/*
 * Injects a PayrollEmployerCompanyEditNameFragment with the component's injectorMap and a
 * PayrollEmployerCompanyEditNameViewModel. The view model is looked up through
 * FragmentArgsViewModelProvider, whose owner is the constructor's target rather than the injected
 * argument, using the factory held by DaggerAppComponent.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerCompanyEditNameFragment.PayrollEmployerCompanyEditNameFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import payrollmodule.PayrollEmployerCompanyEditNameModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerCompanyEditNameFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: PayrollEmployerCompanyEditNameModule,
        private val target: PayrollEmployerCompanyEditNameFragment,
) : PayrollEmployerCompanyEditNameFragmentSubcomponent {
    override fun inject(arg: Any?) {
        // A non-matching argument throws a cast exception here, so no field is written.
        val fragment = arg as PayrollEmployerCompanyEditNameFragment
        fragment.also {
            it.injectorMap = component.injectorMap
            val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
            val viewModel = FragmentArgsViewModelProvider(target, factory)
                    .get(PayrollEmployerCompanyEditNameViewModel::class.java)
            // Dagger's checkNotNull throws NullPointerException on null; injectorMap has already
            // been assigned by then.
            Preconditions.checkNotNull(viewModel)
            it.viewModel = viewModel
        }
    }

}
