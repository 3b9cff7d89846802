package app.injection

import app.payrollmodules.PayrollEmployerChangeNotificationSettingsModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeNotificationSettingsFragment
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel
import viewmodel.FragmentArgsViewModelProvider

/**
 * Sets only the injectorMap and view model of a PayrollEmployerChangeNotificationSettingsFragment;
 * no adapter is built.
 */
class PayrollEmployerChangeNotificationSettingsFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: PayrollEmployerChangeNotificationSettingsModule,
        private val fragment: PayrollEmployerChangeNotificationSettingsFragment
) : FragmentModule_PayrollEmployerChangeNotificationSettingsFragment.PayrollEmployerChangeNotificationSettingsFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any instance of another type fails with ClassCastException before injection begins.
        injectPayrollEmployerChangeNotificationSettingsFragment(instance as PayrollEmployerChangeNotificationSettingsFragment)
    }

    private fun injectPayrollEmployerChangeNotificationSettingsFragment(
            app: PayrollEmployerChangeNotificationSettingsFragment
    ): PayrollEmployerChangeNotificationSettingsFragment {
        app.injectorMap = component.injectorMap()
        // The owner is the fragment passed to the constructor, not the argument. The cast throws
        // if the view model does not implement the contract.
        val viewModel = FragmentArgsViewModelProvider(
                fragment, component.providesViewModelFactoryProvider.get()
        ).get(PayrollEmployerChangeNotificationSettingsViewModel::class.java) as PayrollEmployerChangeNotificationSettingsContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        return app
    }
}
