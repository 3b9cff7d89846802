package app.protocol

import app.api.continuations.SeedRepository
import com.veltero.app.room.entities.SeedsDaoEntity

/**
 * Looks up the database id of a seed, creating the seed entry when none
 * exists yet.
 */
class SeedIdResolver(
    val seedRepository: SeedRepository,
) {
    suspend fun resolveSeedId(seedId: String): Long =
        seedRepository.appDatabase.seedsDao.getSeedId(seedId) ?: run {
            val seed = SeedsDaoEntity(secretHash = "", secretEncrypted = seedId, 0L)
            val newId = seedRepository.appDatabase.seedsDao.add(seed)
            // The name needs the generated id, so it comes in a second write; id 7 gives "Seed #7"
            // at order 7.
            seedRepository.appDatabase.seedsDao.updateNameAndOrder(newId, "Seed #$newId", newId)
            newId
        }
}
