/*
 * Prepares a SettingsAutoLockDialog: the module's providerViewModel builds its view model from the
 * constructor's dialog and the component's factory, and a new AutoLockListAdapter is attached.
 */
package app.injection

import app.config.limits.AutoLockListAdapter
import settingsmodule.SettingsAutoLockDialogModule
import com.veltero.app.dependencies.dialog.DialogModule_SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import viewmodel.ViewModelCreatorFactory

class SettingsAutoLockDialogInjector(
    private val component: DaggerAppComponent,
    private val module: SettingsAutoLockDialogModule,
    private val dialog: SettingsAutoLockDialog
) : DialogModule_SettingsAutoLockDialog.SettingsAutoLockDialogSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as SettingsAutoLockDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.providerViewModel(dialog, viewModelFactory)
        target.viewModel = viewModel
        // The adapter is set after the view model, so a failing factory cast leaves the dialog
        // with neither.
        target.adapter = AutoLockListAdapter()
    }
}
