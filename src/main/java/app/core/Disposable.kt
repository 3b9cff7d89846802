package app.core

/** Something that can be disposed of once it is no longer used. */
interface Disposable {
    fun dispose()
}
