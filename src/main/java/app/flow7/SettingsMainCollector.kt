/*
 * Acts as one FlowCollector for the settings screen, choosing what to do with each emitted value
 * by the fixed mode passed in. Modes 0 and 1 update the auto-lock and night-mode selectors, mode 3
 * applies a locale, modes 2 and 4 go through handle, and any other mode treats the value as a
 * loading flag. Each branch casts the value to the type its mode expects, so a mismatched emission
 * throws ClassCastException.
 */
package app.flow7

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AppCompatDelegate
import app.binding2.ViewBindings
import app.errors.BaseActivity2
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.general.settings.main.FingerprintAuthLambda
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.utils.Locales
import kotlinx.coroutines.flow.FlowCollector

class SettingsMainCollector(val fragment: SettingsMainFragment, val mode: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val autoLock = value as AutoLock
                fragment.adapterAutoLock.setSelected(autoLock)
            }

            1 -> {
                // A null item returns early, and setDefaultNightMode is called only when the mode
                // differs, since changing it can recreate activities.
                val type = value as SettingsNightModeItem? ?: return
                fragment.adapterNightMode.setSelected(type)
                if (AppCompatDelegate.getDefaultNightMode() != type.code) {
                    AppCompatDelegate.setDefaultNightMode(type.code)
                }
            }

            2 -> handle(value as Unit)
            3 -> {
                val locale = value as Locales?
                ViewBindings.getBaseActivityContext(fragment)
                // The activity is recreated after the locale is set so its views reload with the
                // new locale.
                BaseActivity2.setAppLocale(locale?.locale)
                ViewBindings.getBaseActivityContext(fragment).recreate()
            }
            4 -> handle(value as Unit)
            else -> {
                val b = value as Boolean
                // Only false hides loading; true is ignored here.
                if (!b) fragment.hideLoading()
            }
        }
    }

    suspend fun handle(value: Unit) {
        when (mode) {
            2 -> {
                val context = fragment.requireContext()
                if (fragment.isFingerprintSupported(context)) {
                    fragment.requestFingerprintAuthentication(fragment, false, FingerprintAuthLambda(fragment))
                }
            }
            else -> {
                // fails early when the use case has not been injected
                fragment.fingerprintManager
                val activity = fragment.requireActivity()
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                // versions nothing is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 200)
                }
            }
        }
    }

}
