/*
 * Injects a PayrollEmployerChangeAddressFragment. inject casts the instance, and the private
 * helper sets two fields, first the injector map and then the view model. The view model comes
 * from a FragmentArgsViewModelProvider built on the constructor's fragment and the component's
 * view model factory, and is used through PayrollEmployerChangeAddressContract.ViewModel. The
 * class is internal, so only code in the same module can create it.
 */
package app.injection

import app.payrollmodules.PayrollEmployerChangeAddressModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeAddressFragment
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import viewmodel.FragmentArgsViewModelProvider

internal class PayrollEmployerChangeAddressFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: PayrollEmployerChangeAddressModule,
    private val fragment: PayrollEmployerChangeAddressFragment
) : FragmentModule_PayrollEmployerChangeAddressFragment.PayrollEmployerChangeAddressFragmentSubcomponent {
    /**
     * Throws ClassCastException when instance is of any other type.
     */
    override fun inject(instance: Any) {
        injectPayrollEmployerChangeAddressFragment(instance as PayrollEmployerChangeAddressFragment)
    }

    private fun injectPayrollEmployerChangeAddressFragment(
            app: PayrollEmployerChangeAddressFragment
    ): PayrollEmployerChangeAddressFragment {
        app.injectorMap = component.getInjectorMap()
        // The owner is the constructor's fragment, even though the fields are written on the app
        // argument.
        val viewModel = FragmentArgsViewModelProvider(
                fragment, component.viewModelMapProvider.get()
        ).get(PayrollEmployerChangeAddressViewModel::class.java) as PayrollEmployerChangeAddressContract.ViewModel
        // A NullPointerException here leaves injectorMap set and viewModel unassigned.
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        return app
    }
}
