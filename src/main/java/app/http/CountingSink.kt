/*
 * Wraps an Okio sink, forwarding each call and counting the bytes written.
 */
package app.http

import okio.Buffer
import okio.Sink
import okio.Timeout

class CountingSink(
    private val delegate: Sink,
): Sink {
    var bytesWritten: Long = 0

    override fun close() {
        delegate.close()
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
        // Counted only after the delegate write returns, so a write that throws is not counted.
        bytesWritten += byteCount

    }
}
