/*
 * Holds one String, set once at construction and never changed.
 */
package app.json

class StringHolder(value: String) {
    public val value: String

    init {
        this.value = value
    }
}
