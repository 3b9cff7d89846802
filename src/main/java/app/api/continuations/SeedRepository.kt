package app.api.continuations

import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/**
 * Only loads seeds and has no write methods.
 */
class SeedRepository(val database: MainDatabase) {
    suspend fun loadSeed(seedId: Long): String = database.seedsDao.getSeed(seedId)!!

    /** The phrase of the seed the wallet was made from. */
    suspend fun getSeedPhrase(wallet: WalletDataEntity): String = loadSeed(wallet.seedId!!)
}
