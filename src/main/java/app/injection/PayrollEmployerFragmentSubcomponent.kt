/*
 * Injects a PayrollEmployerFragment with the shared injectorMap, a PayrollEmployerViewModel and
 * one adapter. The view model comes from FragmentArgsViewModelProvider, owned by the fragment
 * given at construction and built through the app component's ViewModelCreatorFactory. It is then
 * cast to PayrollEmployerContract.ViewModel and rejected if null.
 */
package app.injection

import app.modules.PayrollEmployerModule
import app.ui.payroll.PayrollBalanceItem
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFragment
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: PayrollEmployerModule,
    private val fragment: PayrollEmployerFragment
) : FragmentModule_PayrollEmployerFragment.PayrollEmployerFragmentSubcomponent {
    override fun inject(instance: Any) {
        val PayrollEmployerFragment = instance as PayrollEmployerFragment
        PayrollEmployerFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        PayrollEmployerFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            PayrollEmployerContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(PayrollEmployerViewModel::class.java)
            )
        )
        // The adapter field gets a new PayrollBalanceItem created here, not taken from the app
        // component. Each inject call therefore installs a fresh one.
        PayrollEmployerFragment.adapter = PayrollBalanceItem()
    }
}
