/*
 * Produces a flow for one boolean key. It registers a listener, sends the current value once, then
 * suspends until the channel closes and unregisters.
 */
package app.prefs

import app.keymanager.BaseKeyManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BooleanPreferenceFlow(
    private val prefs: BaseKeyManager,
    private val key: String
){
    suspend fun produce(producer: ProducerScope<Any?>){
        // The listener is registered before the current value is read, so a change made between
        // the two steps is still delivered.
        val listener = PreferenceChangeListener(key, producer, prefs, 0)

        prefs.preferences.
            registerOnSharedPreferenceChangeListener(listener)
        // Stays null when the key is absent.
        var initial  : Boolean?  = null
        if (prefs.preferences.contains(key)) {
            // Both defaults give the same result only when a boolean is actually stored
            val t = prefs.getBooleanPreference(
                key, false
            ) == prefs.getBooleanPreference(key, true)

            if (t) {
                initial = prefs.getBooleanPreference(key, true)
            }else{
                initial = null
            }

        }
        producer.send(initial)
        producer.awaitClose(ListenerUnregister(prefs, listener, 0))
    }

}
