/*
 * Keeps the notification choice in step between the wallet repository and a cache entry under
 * "key_notify_enabled", and gates it on the Android notification permission. Permission results
 * and new push tokens go through saveNotificationEnabled, which writes the repository first and
 * the cache second; observers of observeNotificationEnabled see each cache write, and reads of the
 * choice come only from the cache.
 */
package app.di

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.api.continuations.CacheRepository
import app.errors2.PermissionsDialogLauncher
import app.prefs.AppPreferences
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.Flow

class NotificationSettings(
    private val app: Application,
    private val walletRepository: WalletRepository,
    private val preferences: AppPreferences,
    private val cacheRepository: CacheRepository
) {

    /**
     * If the repository call throws, the exception leaves before the cache write, so the cached
     * flag keeps its old value; callers here wrap this call in runCatching.
     */
    suspend fun saveNotificationEnabled(enabled: Boolean, token: String?) {
        walletRepository.setNotificationEnabled(enabled, token)
        cacheRepository.addEntry(
            CacheDaoEntity(
                "key_notify_enabled",
                enabled.toString(),
                System.currentTimeMillis()
            )
        )
    }

    // Notifications count as enabled until a value has been cached
    suspend fun isNotificationEnabled(): Boolean {
        val cache = cacheRepository.loadValue("key_notify_enabled")
        return cache?.data?.toBoolean() ?: true
    }

    /**
     * Emits each time the cached flag is written, also when a permission result saved it.
     */
    fun observeNotificationEnabled(): Flow<CacheDaoEntity?> = cacheRepository.observeValue("key_notify_enabled")

    /**
     * Unlike saveNotificationEnabled this touches only the repository, so the cache is left as it
     * was, and any failure is swallowed.
     */
    suspend fun enableNotificationsIfAllowed() {
        if (isNotificationEnabled() && hasNotificationPermission()) {
            runCatching { walletRepository.setNotificationEnabled(true) }
        }
    }

    /**
     * The token is stored before the checks below, so it is saved whether or not it is then sent.
     */
    suspend fun registerNotifyToken(token: String) {
        preferences.setStringPreference(
            preferences.context.getString(R.string.preferences_notify_token),
            token
        )
        if (isNotificationEnabled() && hasNotificationPermission()) {
            runCatching { saveNotificationEnabled(true, token) }
        }
    }

    /**
     * Below Android 13 (TIRAMISU) posting notifications needs no runtime permission, so this
     * returns true without asking the system.
     */
    fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

    suspend fun handleSyncResult(
        requestCode: Int,
        grantResults: IntArray,
        permissionsDialogLauncher: PermissionsDialogLauncher
    ) {
        // Only the permission request with code 200 is handled
        when (requestCode) {
            200 -> when {
                // An empty result array, as when the request is cancelled, writes nothing.
                grantResults.isEmpty() -> return
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    runCatching { saveNotificationEnabled(true, null) }
                }
                else -> {
                    // Only the first result counts; on denial false is saved and the launcher runs
                    // even if that save failed.
                    runCatching { saveNotificationEnabled(false, null) }
                    permissionsDialogLauncher()
                }
            }
        }
    }
}
