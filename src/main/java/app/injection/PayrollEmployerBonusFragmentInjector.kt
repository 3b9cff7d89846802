package app.injection

import app.adapter.PercentDiffCallback
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerBonusFragment
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import payroll.PayrollEmployerBonusModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerBonusFragmentInjector(
    val component: AppComponent2,
    val module: PayrollEmployerBonusModule,
    val fragment: PayrollEmployerBonusFragment
) : FragmentModule_PayrollEmployerBonusFragment.PayrollEmployerBonusFragmentSubcomponent {
    /**
     * Throws if the argument is null or not a PayrollEmployerBonusFragment.
     */
    override fun inject(fragment: Any?) {
        fragment as PayrollEmployerBonusFragment
        fragment.injectorMap = component.getInjectorMap()
        // Unlike the other injectors, this assigns the adapter before requesting the view model. A
        // new PercentDiffCallback is created on every call.
        fragment.adapter = PercentDiffCallback()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Keyed to this.fragment, the constructor-held instance.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(PayrollEmployerBonusViewModel::class.java) as PayrollEmployerBonusContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
