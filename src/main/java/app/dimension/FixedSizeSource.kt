/*
 * Always resolves Size2.ORIGINAL, with both sides Undefined. Every instance holds that same size,
 * so any two compare equal.
 */
package app.dimension

class FixedSizeSource : Resolver {
    val size: Size2 = Size2.ORIGINAL

    override suspend fun resolve(): Size2 = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeSource &&
                size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
