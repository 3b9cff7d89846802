package shutdown

/**
 * Releases what the implementation holds; NavigatorSupport has nothing to release.
 */
interface ShutdownHandler {
    fun shutdown()
}
