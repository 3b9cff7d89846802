/*
 * Reads the stored auto-lock choice and emits it to a collector as an AutoLock value, falling back
 * to SECONDS_30 when nothing is stored.
 */
package app.flow7

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

class AutoLockLoader(val viewModel: SettingsMainViewModel) {
    suspend fun load(collector: FlowCollector<AutoLock>) {
        val preferences = viewModel.preferences
        val key = preferences.context.getString(R.string.preferences_auto_lock)
        val autoLockId = preferences.getStringPreference(key)
        // valueOf needs the exact enum name, so any other stored string throws
        // IllegalArgumentException.
        val autoLock =
            if (autoLockId == null) AutoLock.SECONDS_30 else AutoLock.valueOf(autoLockId)
        collector.emit(autoLock)
    }
}
