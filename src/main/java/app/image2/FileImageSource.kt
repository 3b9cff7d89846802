/*
 * Wraps an already-open byte source as a snapshot. Reads fail after close, and getSource and close
 * share one lock.
 */
package app.image2

import app.coil.closeQuietly
import bytes.BufferedByteSource
import java.io.File
import meta.SourceMetadata

class FileImageSource(
    private val source: BufferedByteSource?,
    file: File,
    private val fileSystem: SourceMetadata
) : Snapshot() {

    init {
        require(file.isDirectory) { "cacheDirectory must be a directory." }
    }

    private var closed = false

    @Synchronized
    override fun getSource(): BufferedByteSource {
        check(!closed) { "closed" }
        // A null source passes construction but fails here with a NullPointerException.
        return source!!
    }

    override val metadata: SourceMetadata
        get() = fileSystem

    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
    }
}
