/*
 * Wraps a suspending getter as a deferred result that can only be read through await. Each await
 * runs the getter again, with no caching.
 */
package app.db

import app.flow2.MappedListCollector

class AsyncValue(getter: MappedListCollector) : Deferred2 {
    public val getter: suspend () -> Any?

    init {
        this.getter = getter
    }

    override suspend fun await(): Any? {
        return getter.invoke()
    }

    // Only await() may be used with an asynchronous driver.
    override fun getValue(): Any? = throw IllegalStateException("The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\nasynchronous usage:\n\nsqldelight {\n  databases {\n    MyDatabase {\n      generateAsync = true\n    }\n  }\n}")

    /**
     * Two instances are equal when their getters are equal, not when their results match.
     */
    public override fun equals(other: Any?): Boolean {
        return other is AsyncValue && other.getter == getter
    }

    public override fun hashCode(): Int {
        return getter.hashCode()
    }

    public override fun toString(): String {
        return "AsyncValue(getter=" + getter + ")"
    }
}
