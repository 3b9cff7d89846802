/*
 * Produces a flow for one string key. The mode-1 listener is registered before the read, so a
 * change in between is not missed.
 */
package app.prefs

import app.keymanager.BaseKeyManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StringPreferenceFlow(
    private val prefs: BaseKeyManager,
    private val key: String
){
    suspend fun produce(producer: ProducerScope<Any?>){
        val listener = PreferenceChangeListener(key , producer ,prefs , 1)
        prefs.preferences
            .registerOnSharedPreferenceChangeListener(listener)
        // Unlike the boolean producer, nothing is sent when the key is absent, so the first
        // emission waits for a change.
        if (prefs.preferences.contains(key))
            producer.send(prefs.getStringPreference(key))
        producer.awaitClose(ListenerUnregister(prefs , listener , 1))
    }

}
