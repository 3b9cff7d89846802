package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountSettingsFragment
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel
import pay.PayAccountSettingsModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayAccountSettingsFragmentInjector(
    val component: AppComponent2,
    val module: PayAccountSettingsModule,
    val fragment: PayAccountSettingsFragment
) : FragmentModule_PayAccountSettingsFragment.PayAccountSettingsFragmentSubcomponent {
    /**
     * Throws if the argument is null or not a PayAccountSettingsFragment. Fields go to the
     * argument, which shadows the constructor property.
     */
    override fun inject(fragment: Any?) {
        fragment as PayAccountSettingsFragment
        fragment.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The view model is keyed to this.fragment instead.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(PayAccountSettingsViewModel::class.java) as PayAccountSettingsContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
