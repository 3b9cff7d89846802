/*
 * Injects a PayrollEmployerFineFragment with the component's injector map and a view model that
 * the module builds from the constructor's fragment and the component's view model factory.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFineFragment
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment
import payrollmodule.PayrollEmployerFineModule
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerFineFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: PayrollEmployerFineModule,
    private val fragment: PayrollEmployerFineFragment
) : FragmentModule_PayrollEmployerFineFragment.PayrollEmployerFineFragmentSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as PayrollEmployerFineFragment
        target.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The view model is built for the constructor's fragment, though the result is stored on
        // the instance argument.
        val viewModel = module.provideViewModel(fragment, viewModelFactory)
        target.viewModel = viewModel
    }
}
