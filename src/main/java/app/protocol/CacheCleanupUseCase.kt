/*
 * Deletes stored wallet data from the Room database: either only wallets whose account row is
 * missing, or every wallet, account and seed row along with cached custom data and preferences.
 */
package app.protocol

import app.di.NotificationSettings
import app.prefs.AppPreferences
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.room.MainDatabase
import com.veltero.app.usecases.cache.CacheUseCase

class CacheCleanupUseCase (
    walletRepository: WalletRepository,
    private val database: MainDatabase,
    private val cacheUseCase: CacheUseCase,
    private val preferences: AppPreferences,
    private val notificationsUseCase: NotificationSettings,
) {
    /**
     * Each wallet costs one account lookup by its id, and matches are deleted one at a time, so a
     * failure midway keeps the earlier deletions.
     */
    suspend fun removeOrphanWallets() {
        // remove wallets that have no attached account
        database.walletDao.getAllWallets().filter { database.accountDao.getAccount(it.id) == null }
            .onEach { database.walletDao.deleteWallet(it.id) }
    }

    suspend fun clearAllData() {
        database.walletDao.clear()
        database.accountDao.clear()
        database.seedsDao.clear()
        cacheUseCase.clearCustomData()
        notificationsUseCase.enableNotificationsIfAllowed()
        preferences.clear()
    }
}
