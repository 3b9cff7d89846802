package app.cache

import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.usecases.cache.AvailableNetworks
import com.veltero.app.usecases.cache.BridgeNetworks
import kotlinx.coroutines.flow.FlowCollector

class NetworksCacheCollector(
    private val collector: FlowCollector<Any?>,
    private val json: CacheUseCaseImpl,
    private val mode: Int
) : FlowCollector<CacheDaoEntity?> {
    override suspend fun emit(value: CacheDaoEntity?) {
        // Mode 0 emits the parsed AvailableNetworks, or null when data is missing or unparsable;
        // any other mode parses BridgeNetworks and emits an empty list in place of null.
        if (mode == 0) {
             val dataString = value?.data
             val result = dataString?.let { runCatching { json.objectMapper.readValue(it, AvailableNetworks::class.java) }.getOrNull() }
             collector.emit(result)
        } else {
             val dataString2 = value?.data
             val bridgeResult = dataString2?.let { runCatching { json.objectMapper.readValue(it, BridgeNetworks::class.java) }.getOrNull() }
             collector.emit(bridgeResult ?: emptyList<Any?>())
        }
    }
}
