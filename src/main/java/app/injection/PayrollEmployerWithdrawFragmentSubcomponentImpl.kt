/*
 * Injects a PayrollEmployerWithdrawFragment with the component's injector map and a view model.
 * The overriding inject narrows the argument. The private overload then assigns the map first and
 * the view model second, both drawn from the shared DaggerAppComponent.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerWithdrawFragment.PayrollEmployerWithdrawFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import payrollmodules.PayrollEmployerWithdrawFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class PayrollEmployerWithdrawFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: PayrollEmployerWithdrawFragmentModule,
    private val fragment: PayrollEmployerWithdrawFragment
) :
    PayrollEmployerWithdrawFragmentSubcomponent {
    /**
     * Throws for null or for an argument of another type.
     */
    override fun inject(instance: Any?) {
        inject(instance as PayrollEmployerWithdrawFragment)
    }

    private fun inject(instance: PayrollEmployerWithdrawFragment) {
        instance.injectorMap = component.getInjectorMap()
        // The view model is requested through the fragment given at construction and the
        // component's factory. It is then cast to the withdraw contract, which throws if the
        // created object does not implement it.
        instance.viewModel = FragmentArgsViewModelProvider(fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(PayrollEmployerWithdrawViewModel::class.java) as PayrollEmployerWithdrawContract.ViewModel
    }
}
