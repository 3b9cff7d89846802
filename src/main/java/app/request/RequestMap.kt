/*
 * Keeps i2_2 objects by a Long key read from each object, in a map whose thread-safety is chosen
 * when the tracker is built. Callers add with put and drop entries by key with remove.
 */
package app.request

import app.util.LoggerHolder
import io.netty.handler.ssl.i2_2
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class RequestMap(val requests: MutableMap<Long, i2_2>) {

    constructor(parameters: Parameters) : this(parameters.entries.toMutableMap() as MutableMap<Long, i2_2>)

    constructor() : this(2)

    /**
     * Mode 3 gives a synchronized HashMap; every other mode, including the default 2, gives a
     * ConcurrentHashMap.
     */
    constructor(mode: Int) : this(
        if (mode != 3) {
            // Reads the holder's logger; the value itself is not used.
            LoggerHolder.logger
            ConcurrentHashMap<Long, i2_2>()
        } else {
            Collections.synchronizedMap(HashMap<Long, i2_2>())
        }
    )

    fun put(request: i2_2) {
        // The key is read while holding the request's own monitor, and a later put with the same
        // key replaces the earlier entry.
        val key = synchronized(request) {
            request.a_3
        }
        requests[key] = request
    }

    fun remove(id: Long) {
        requests.remove(id)
    }

}
