/*
 * Wires a SettingsNightModeDialog with a view model and a list adapter, without injectorMap. The
 * view model is fetched as SettingsNightModeDialogViewModel from FragmentArgsViewModelProvider,
 * built from the constructor's dialog and the app component's ViewModelCreatorFactory. It must
 * pass a cast to SettingsNightModeDialogContract.ViewModel and a non-null check.
 */
package app.injection

import app.modules.SettingsNightModeDialogModule
import app.nightmode.SettingsNightModeAdapter
import com.veltero.app.dependencies.dialog.DialogModule_SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class SettingsNightModeDialogSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: SettingsNightModeDialogModule,
    private val dialog: SettingsNightModeDialog
) : DialogModule_SettingsNightModeDialog.SettingsNightModeDialogSubcomponent {

    override fun inject(instance: Any) {
        val SettingsNightModeDialog = instance as SettingsNightModeDialog
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        SettingsNightModeDialog.viewModel=dagger.internal.Preconditions.checkNotNull(
            SettingsNightModeDialogContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    dialog, viewModelMapProvider
                ).get(SettingsNightModeDialogViewModel::class.java)
            )
        )
        // Each inject call creates a fresh SettingsNightModeAdapter. It is a separate instance
        // from the one SettingsMainFragmentSubcomponent creates for its fragment.
        SettingsNightModeDialog.adapter = SettingsNightModeAdapter()
    }

}
