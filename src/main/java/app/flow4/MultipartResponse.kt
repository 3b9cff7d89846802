/*
 * Holds a multipart response body and its parts, and closing it closes the body.
 */
package app.flow4

import java.io.Closeable
import to.c0_2
import to.l_2

class MultipartResponse(headers: ArrayList<*>, body: c0_2) : Closeable {
    private val body: l_2 = body
    public var parts: List<*>? = null

    public override fun close() {
        body.close()
    }
}
