package app.injection

import app.config.limits.AutoLockListAdapter
import app.di.NotificationSettings
import app.modules.SettingsMainModule
import app.nightmode.SettingsNightModeAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_SettingsMainFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Wires SettingsMainFragment. The view model comes from the fragment given at construction, so
 * inject should receive that same fragment.
 */
class SettingsMainFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: SettingsMainModule,
    private val fragment: SettingsMainFragment
) : FragmentModule_SettingsMainFragment.SettingsMainFragmentSubcomponent {
    override fun inject(instance: Any) {
        val SettingsMainFragment = instance as SettingsMainFragment
        SettingsMainFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        SettingsMainFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            SettingsMainContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(SettingsMainViewModel::class.java)
            )
        )
        // This is a new instance, separate from the adapter that
        // SettingsNightModeDialogSubcomponent gives its dialog.
        SettingsMainFragment.adapterNightMode = SettingsNightModeAdapter()
        SettingsMainFragment.adapterAutoLock = AutoLockListAdapter()
        SettingsMainFragment.fingerprintManager = appComponent.notificationSettingsProvider.get() as NotificationSettings
    }
}
