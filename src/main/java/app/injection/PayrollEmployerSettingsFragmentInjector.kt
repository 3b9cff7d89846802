package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerSettingsFragment
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsContract
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import payroll.PayrollEmployerSettingsModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayrollEmployerSettingsFragmentInjector(
    val component: AppComponent2,
    val module: PayrollEmployerSettingsModule,
    val fragment: PayrollEmployerSettingsFragment
) : FragmentModule_PayrollEmployerSettingsFragment.PayrollEmployerSettingsFragmentSubcomponent {
    /**
     * Throws if the argument is null or not a PayrollEmployerSettingsFragment. Sets injectorMap,
     * then viewModel.
     */
    override fun inject(fragment: Any?) {
        fragment as PayrollEmployerSettingsFragment
        fragment.injectorMap = component.getInjectorMap()
        // The cast throws if the provider yields anything but a ViewModelCreatorFactory.
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Keyed to this.fragment, not to the argument.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(PayrollEmployerSettingsViewModel::class.java) as PayrollEmployerSettingsContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
