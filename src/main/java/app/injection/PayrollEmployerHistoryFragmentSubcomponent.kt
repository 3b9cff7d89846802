/*
 * Prepares a PayrollEmployerHistoryFragment in order: the injectorMap from the app component, then
 * its view model, then a history adapter. The view model is fetched as
 * PayrollEmployerHistoryViewModel through FragmentArgsViewModelProvider, with the constructor's
 * fragment as owner and the app's ViewModelCreatorFactory. It must implement
 * PayrollEmployerHistoryContract.ViewModel.
 */
package app.injection

import adapters.StateFlowItemAdapter
import app.modules.PayrollEmployerHistoryModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerHistoryFragment
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerHistoryFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: PayrollEmployerHistoryModule,
    private val fragment: PayrollEmployerHistoryFragment
) : FragmentModule_PayrollEmployerHistoryFragment.PayrollEmployerHistoryFragmentSubcomponent {
    override fun inject(instance: Any) {
        val payrollEmployerHistoryFragment = instance as PayrollEmployerHistoryFragment
        payrollEmployerHistoryFragment.injectorMap = appComponent.injectorMap
        // The factory is read from the app component's provider and cast on every call. If the
        // provider yields a different type, ClassCastException is thrown before the view model
        // field is touched.
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        payrollEmployerHistoryFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            PayrollEmployerHistoryContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(PayrollEmployerHistoryViewModel::class.java)
            )
        )
        payrollEmployerHistoryFragment.adapterHistory = StateFlowItemAdapter()
    }
}
