package settingsmodule

import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogContract
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the SettingsAutoLockDialog subcomponent; each injection gets its own instance.
 */
class SettingsAutoLockDialogModule {
    /**
     * The view model is owned by the given dialog and created through the factory's map.
     */
    fun providerViewModel(dialog: SettingsAutoLockDialog, factory: ViewModelCreatorFactory): SettingsAutoLockDialogContract.ViewModel =
        FragmentArgsViewModelProvider(dialog, factory)[SettingsAutoLockDialogViewModel::class.java] as SettingsAutoLockDialogContract.ViewModel
}
