/*
 * Caches each Kotlin class's JVM name in a concurrent map, computing it on first lookup and
 * reusing it afterwards.
 */
package app.text2

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    @JvmField
    val nameCache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun getClassName(kc: KClass<*>): String {
        var name: String? = nameCache[kc]
        if (name == null) {
            name = kc.java.name
            nameCache[kc] = name
        }
        return name
    }
}
