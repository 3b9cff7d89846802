/*
 * Invoking it passes the chosen AutoLock to the view model as a parent-fragment event keyed
 * event_settings_auto_lock.
 */
package app.config.limits

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel

class SetAutoLockAction(
    private val model: SettingsAutoLockDialogViewModel,
    private val lock: AutoLock
) {
    suspend operator fun invoke() {
        model.setParentFragmentEvent("event_settings_auto_lock", lock, false)
    }
}
