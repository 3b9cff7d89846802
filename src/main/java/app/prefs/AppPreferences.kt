/*
 * Wraps the app's package-named preferences file with typed accessors and exposes some keys as
 * flows. Each flow is cold: collecting it runs a producer that registers a change listener, emits
 * the current value, and unregisters on cancellation. Keys come from string resources, so the
 * getters, flows and clear reach the same entries only through the same resource ids.
 */
package app.prefs

import android.content.Context
import app.keymanager.BaseKeyManager
import com.veltero.app.utils.Locales
import com.veltero.wallet.app.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class AppPreferences(val context: Context) :
    BaseKeyManager(context, "${context.packageName}_preferences") {
    /**
     * Emits the stored boolean, or null when the key is absent, and then the value read on each
     * later change of that key.
     */
    val biometricFlow =  context.getString(R.string.preferences_biometric)
        .observePreference()

    val autoLoginFlow = context.getString(R.string.preferences_auto_login_to_app).observePreference()
    val showBalanceFlow = context.getString(R.string.preferences_show_balance).observePreference()
    /**
     * The unlimited buffer means the listener's trySend is never refused because a slow collector
     * filled the buffer.
     */
    val notifyTokenFlow = context.getString(R.string.preferences_notify_token).let {
        callbackFlow {
            StringPreferenceFlow(this@AppPreferences, it).produce(this)
        }.buffer(Channel.UNLIMITED)
    }


    /**
     * Removing keys fires the registered listeners, so open flows for these keys receive new
     * values. The boolean returned by commit is discarded.
     */
    fun clear() {
        preferences.edit()
            .remove(context.getString(R.string.preferences_pin))
            .remove(context.getString(R.string.preferences_pin_new))
            .remove(context.getString(R.string.preferences_biometric))
            .remove(context.getString(R.string.preferences_night_theme))
            .remove(context.getString(R.string.preferences_night_theme_update))
            .remove(context.getString(R.string.preferences_auto_lock))
            .remove(context.getString(R.string.preferences_show_balance))
            .remove(context.getString(R.string.preferences_lang))
            .remove(context.getString(R.string.preferences_auto_login_to_app))
            .commit()
    }

    fun getBiometric(): Boolean? =
        getBooleanPreference(
            context.getString(R.string.preferences_biometric),
            null
        )

    fun setBiometric(value: Boolean?) =
        setBooleanPreference(
            context.getString(R.string.preferences_biometric),
            value
        )

    fun getLanguage(): Locales? =
        getStringPreference(context.getString(R.string.preferences_lang))?.let {
            // A stored name matching no Locales constant makes valueOf throw; runCatching turns
            // that into null, the same as an unset key.
            runCatching { Locales.valueOf(it) }.getOrNull()
        }

    fun getNightTheme(): Boolean? =
        getBooleanPreference(context.getString(R.string.preferences_night_theme), null)

    @JvmName("observePreferenceFlow")
    private fun String.observePreference() = callbackFlow {
        BooleanPreferenceFlow(this@AppPreferences, this@observePreference).produce(this)
    }.buffer(Channel.UNLIMITED)

    fun getPin(): String? = getStringPreference(context.getString(R.string.preferences_pin))

    /**
     * An unset key reads as null, so the balance is shown by default.
     */
    fun isShowBalance(): Boolean =
        getBooleanPreference(context.getString(R.string.preferences_show_balance), null) ?: true


}
