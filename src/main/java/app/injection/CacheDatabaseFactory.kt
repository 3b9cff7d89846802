/*
 * Builds one of two objects, chosen by the index fixed at construction. Index 0 yields a
 * CacheUseCaseImpl wired from the two providers. Any other index opens the encrypted Room
 * MainDatabase, which needs the providers to yield the Application and DatabasePreferences. The
 * passphrase is read from preferences, or generated and stored on first use, and is then handed to
 * SupportFactory. Each get() call runs the chosen branch again.
 */
package app.injection

import android.app.Application
import androidx.room.Room
import app.cache.CacheUseCaseImpl
import com.veltero.app.room.MIGRATION_1_2
import com.veltero.app.room.MIGRATION_2_3
import com.veltero.app.room.MIGRATION_3_4
import com.veltero.app.room.MIGRATION_4_5
import com.veltero.app.room.MIGRATION_5_6
import com.veltero.app.room.MIGRATION_6_7
import com.veltero.app.room.MIGRATION_7_8
import com.veltero.app.room.MIGRATION_8_9
import com.veltero.app.room.MIGRATION_9_10
import com.veltero.app.room.MainDatabase
import com.veltero.wallet.app.R
import app.http.CacheModule
import java.util.UUID
import net.sqlcipher.database.SupportFactory
import app.prefs.DatabasePreferences
import javax.inject.Provider
import app.api.continuations.CacheRepository
import app.api.continuations.WalletDbOperations
import dagger.internal.Factory

class CacheDatabaseFactory(private val module:Any,private val firstProvider: Provider<*>, private val secondProvider: Provider<*>, private val index:Int): Factory<Any> {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun get(): Any {
        return when(index){
            0 -> {
                // The cast only checks the module's type and throws ClassCastException on a
                // mismatch. Its value is not used afterwards.
                module as CacheModule
                CacheUseCaseImpl(firstProvider.get() as CacheRepository, secondProvider.get() as WalletDbOperations)
            }
            else -> {
                module as DatabaseModule
                val application = firstProvider.get() as Application
                val preferences = secondProvider.get() as DatabasePreferences
                // Encryption key for the database, created once and then kept in the preferences
                var key: String? = preferences.getStringPreference(preferences.context.getString(R.string.preferences_database_key))
                // On first launch no key is stored, so a random UUID string of 36 characters
                // becomes the key. Later launches read back that same stored value, which the
                // encrypted file needs in order to open.
                if (key == null) {
                    key = UUID.randomUUID().toString()
                    preferences.setStringPreference(preferences.context.getString(R.string.preferences_database_key), key)
                }
                val factory = SupportFactory(key.toByteArray())
                val database = Room.databaseBuilder(application.applicationContext, MainDatabase::class.java, "veltero.db")
                    .openHelperFactory(factory)
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .addMigrations(MIGRATION_7_8)
                    .addMigrations(MIGRATION_8_9)
                    .addMigrations(MIGRATION_9_10)
                    .build()
                // checkNotNull throws NullPointerException instead of handing a null database to
                // callers.
                dagger.internal.Preconditions.checkNotNull(database)
                database
            }
        }
    }
}
