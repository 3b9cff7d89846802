package app.api.continuations

import com.veltero.app.room.MainDatabase

/**
 * Only loads seeds and has no write methods.
 */
class SeedRepository(val database: MainDatabase) {
    suspend fun loadSeed(seedId: Long): String = database.seedsDao.getSeed(seedId)!!
}
