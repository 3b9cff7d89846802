/*
 * Wraps the database's cache DAO as a store keyed by strings. storeValue writes a list as Jackson
 * JSON, stamped with the current time in milliseconds. getCachedObject parses that JSON back into
 * the class it is asked for, and observeValue emits the entry each time it changes.
 */
package app.api.continuations

import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.CacheDaoEntity
import com.fasterxml.jackson.databind.ObjectMapper


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KClass

class CacheRepository(private val objectMapper: ObjectMapper, private val database: MainDatabase) {
    /**
     * This is a getter, so the DAO is read from the database on each call.
     */
    private val cacheDao get() = database.cacheDao

    suspend fun addEntry(entity: CacheDaoEntity) {
        cacheDao.add(entity)
    }

    suspend fun storeValue(key: String, data: ArrayList<*>) {
        cacheDao.add(CacheDaoEntity(key, objectMapper.writeValueAsString(data), System.currentTimeMillis()))
    }

    fun observeValue(key: String): Flow<CacheDaoEntity?> =
        cacheDao.get(key)
            .distinctUntilChanged()

    suspend fun loadValue(key: String): CacheDaoEntity? {
        return cacheDao.getValue(key)
    }

    suspend fun <T : Any> getCachedObject(key: String, klass: KClass<T>): T? {
        val data = cacheDao.getValue(key)?.data ?: return null
        // Any parse failure gives null, the same result as a missing key.
        return runCatching {
            objectMapper.readValue(data, klass.java)
        }.getOrNull()
    }

    suspend fun removeValue(key: String) {
        cacheDao.remove(key)
    }

    suspend fun removeValuesByPrefix(prefix: String) {
        cacheDao.removeStartAll(prefix)
    }
}
