/*
 * A source whose behaviour depends on kind. Kind 0 reads the current part of the owning
 * MultipartReader, and any other kind always reports end of input.
 */
package app.flow4

import to.i0_2
import to.j_2
import to.k0_2

class PartSource(
    private val owner: Any,
    private val kind: Int,
) : i0_2 {

    public override fun close() {
        if (kind == 0) {
            val multipartReader = owner as MultipartReader
            // The reader's slot is cleared only if it still holds this part.
            if (multipartReader.activePart == this) {
                multipartReader.activePart = null
            }
        }
    }

    public override fun read(sink: j_2, byteCount: Long): Long = when (kind) {
        0 -> {
            require(byteCount >= 0L) { "byteCount < 0: $byteCount".toString() }
            val multipartReader = owner as MultipartReader
            // Reading is allowed only while this part is the reader's activePart.
            check(multipartReader.activePart == this) { "closed" }
            val bytesBeforeBoundary = multipartReader.bytesBeforeBoundary(byteCount)
            // When no bytes are left before the boundary, the part has ended and -1 is returned.
            if (bytesBeforeBoundary == 0L) -1L else multipartReader.source.read(sink, bytesBeforeBoundary)
        }
        else -> -1L
    }

    public override fun timeout(): k0_2 = when (kind) {
        0 -> (owner as MultipartReader).source.timeout()
        else -> k0_2.d
    }
}
