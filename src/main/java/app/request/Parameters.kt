package app.request

import app.layout.LayoutRegistry

class Parameters(val entries: Map<String, Any>) : Iterable<Pair<String, Any?>> {

    companion object {
        val EMPTY = Parameters(emptyMap())
    }

    /**
     * Equality and hashing come only from the entry map, so two instances built from equal maps
     * match.
     */
    override fun equals(other: Any?) = this === other || (other is Parameters && entries == other.entries)

    override fun hashCode() = entries.hashCode()

    // Each value is handed to LayoutRegistry; the pairs themselves carry only the key.
    @Suppress("RemoveExplicitTypeArguments")
    override fun iterator() =
        entries.map<Map.Entry<String, Any>, Pair<String, Any?>> {
            LayoutRegistry.consume(it.value)
            Pair(it.key, null)
        }.iterator()

    override fun toString() = "Parameters(entries=$entries)"
}
