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
        seedRepository.database.seedsDao.getSeedId(seedId) ?: run {
            val seed = SeedsDaoEntity(seedName = "", seeds = seedId, seedOrder = 0L)
            val newId = seedRepository.database.seedsDao.add(seed)
            // The name needs the generated id, so it comes in a second write; id 7 gives "Seed #7"
            // at order 7.
            seedRepository.database.seedsDao.updateNameAndOrder(newId, "Seed #$newId", newId)
            newId
        }
}
