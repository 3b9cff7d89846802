/*
 * Holds a value that is already computed and hands it back from both await and getValue without
 * suspending. Equality and hash follow the held value, and null hashes to 0.
 */
package app.db

class ReadyValue(get: Any?) : Deferred2 {
    public val get: Any?

    init {
        this.get = get
    }

    override suspend fun await(): Any? {
        return get
    }

    override fun getValue(): Any? = get

    public override fun equals(other: Any?): Boolean {
        return other is ReadyValue && other.get == get
    }

    public override fun hashCode(): Int {
        return if (get != null) get.hashCode() else 0
    }

    public override fun toString(): String {
        return "Value(value=" + get + ")"
    }
}
