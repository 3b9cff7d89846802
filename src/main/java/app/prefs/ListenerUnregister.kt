/*
 * Close callback for awaitClose that removes a listener from the preferences it was registered on.
 * Every mode value does the same unregistration.
 */
package app.prefs

import android.content.SharedPreferences
import app.keymanager.BaseKeyManager

class ListenerUnregister(
    private val prefs: BaseKeyManager,
    private val listener : SharedPreferences.OnSharedPreferenceChangeListener,
    private val mode: Int
): () -> Unit {
    override fun invoke() {
        when(mode){
           0-> prefs.preferences.unregisterOnSharedPreferenceChangeListener(listener)
            else -> prefs.preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }

    }
}
