/*
 * Lazily builds one preferences DataStore per delegate on its first read. Migrations come from the
 * application context, and DeferredFactory kind 0 supplies the backing file.
 */
package app.datastore

import android.content.Context
import app.corruption.CorruptionHandler
import app.store.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: CorruptionHandler<Any>?,
    val produceMigrations: (Context) -> List<Any>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Any>> {

    val lock = Any()

    @Volatile
    var instance: DataStore<Any>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Any> {
        // The volatile read is the fast path. The second null check under the lock stops two
        // threads from each creating a store.
        return instance ?: synchronized(lock) {
            if (instance == null) {
                val context = thisRef.applicationContext
                instance = androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations(context),
                    scope,
                    DeferredFactory(0, context, this)
                )
            }
            instance!!
        }
    }
}
