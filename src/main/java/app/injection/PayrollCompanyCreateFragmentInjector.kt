/*
 * Sets up a PayrollCompanyCreateFragment: it gets the component's injector map, then a view model
 * that the module creates for the constructor's fragment with the component's
 * ViewModelCreatorFactory.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollCompanyCreateFragment
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment
import payrollmodule.PayrollCompanyCreateModule
import viewmodel.ViewModelCreatorFactory

class PayrollCompanyCreateFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: PayrollCompanyCreateModule,
    private val fragment: PayrollCompanyCreateFragment
) : FragmentModule_PayrollCompanyCreateFragment.PayrollCompanyCreateFragmentSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as PayrollCompanyCreateFragment
        target.injectorMap = component.getInjectorMap()
        // The cast fails with ClassCastException if the provider yields anything else, and the
        // injector map set above stays in place.
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
