package app.util

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.holders.StartNetworkHolder
import com.veltero.app.usecases.cache.holders.WalletCacheHolder

/**
 * Reads of the cache use case: the current wallet is kept as JSON under "key_current_wallet"
 * (setCurrentWallet writes it); the start network id as plain text.
 */

/** The wallet saved as current, as it was saved; null when none is saved or it no longer parses. */
suspend fun loadWalletData(holder: WalletCacheHolder): WalletDataEntity? =
    holder.cacheRepository.loadValue("key_current_wallet")?.data?.let {
        runCatching { holder.objectMapper.readValue(it, WalletDataEntity::class.java) }.getOrNull()
    }

/** The public key of the current wallet. */
suspend fun loadPublicKey(holder: WalletCacheHolder): String? =
    holder.getCurrentWallet()?.publicKey

/** The current wallet as the database holds it now; null once that wallet is deleted. */
suspend fun loadCachedWallet(holder: WalletCacheHolder): WalletDataEntity? =
    holder.getCurrentWallet()?.let { holder.accountRepository.database.getAccountDao().getAccount(it.id) }

/** The start network id saved for the wallet id, stored as plain text (no JSON). */
suspend fun loadStartNetworkId(holder: StartNetworkHolder, walletId: Long): String? =
    holder.cacheRepository.loadValue("key_cash_start_network_id" + walletId)?.data
