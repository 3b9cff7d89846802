package app.dispatch

/** Something that holds a resource until release() is called. */
interface Releasable {
    fun release()
}
