package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerDepositFragment
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import fragmentmodule.PayrollEmployerDepositModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one PayrollEmployerDepositFragment.
 */
class PayrollEmployerDepositFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: PayrollEmployerDepositModule,
    private val fragment: PayrollEmployerDepositFragment
) : FragmentModule_PayrollEmployerDepositFragment.PayrollEmployerDepositFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any instance other than PayrollEmployerDepositFragment throws ClassCastException here, before any field is set.
        val target = instance as PayrollEmployerDepositFragment
        // Set first, so it is in place even if the view model lookup fails.
        target.injectorMap = component.getInjectorMap()
        // The view model belongs to the constructor's fragment. The cast throws unless it implements
        // PayrollEmployerDepositContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(PayrollEmployerDepositViewModel::class.java) as PayrollEmployerDepositContract.ViewModel
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel)
        target.viewModel = viewModel
    }
}
