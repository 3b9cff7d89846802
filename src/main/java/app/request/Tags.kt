/*
 * Wraps a string-keyed map so that two Tags are equal and hash alike by map contents, with EMPTY
 * shared.
 */
package app.request

class Tags(val tags: Map<String, Any>) {

    companion object {
        val EMPTY = Tags(emptyMap())
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }
}
