/*
 * Forwards changes of one key into a producer channel. Mode 0 reads the value as a boolean with a
 * null default, and any other mode reads it as a string.
 */
package app.prefs

import android.content.SharedPreferences
import app.keymanager.BaseKeyManager
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(
    private val key: String,
    private val producer: ProducerScope<Any?>,
    private val prefs: BaseKeyManager,
    private val mode: Int
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when(mode){
            // A null key never equals the non-null tracked key, so the !! below cannot throw. The
            // result of trySend is ignored.
            0-> if (this.key == key)
                producer.trySend(prefs.getBooleanPreference(key!!, null))
            else -> if (this.key == key)
                producer.trySend(prefs.getStringPreference(key!!))
        }

    }
}
