/*
 * Wraps a string-keyed map so that two Parameters are equal and hash alike by map contents, with
 * EMPTY as a shared empty instance. Iterating copies the entries into a new list of key/value
 * pairs on each call.
 */
package app.request

import app.layout.LayoutRegistry

class Parameters(val entries: Map<String, Any>) : Iterable<Pair<String, Any?>> {

    companion object {
        val EMPTY = Parameters(emptyMap())
    }

    override fun equals(other: Any?) = this === other || (other is Parameters && entries == other.entries)

    override fun hashCode() = entries.hashCode()

    // Each pair carries the entry's key and value.
    @Suppress("RemoveExplicitTypeArguments")
    override fun iterator() =
        entries.map<Map.Entry<String, Any>, Pair<String, Any?>> {
            Pair(it.key, it.value)
        }.iterator()

    override fun toString() = "Parameters(entries=$entries)"
}
