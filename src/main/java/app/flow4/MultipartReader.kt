/*
 * Reads a multipart body from source, split on the given boundary, and tracks one activePart at a
 * time. The init builds the boundary prefixed by "--", the boundary prefixed by CRLF and "--", and
 * a set of delimiter options. PartSource calls bytesBeforeBoundary to limit its reads.
 */
package app.flow4

import java.io.Closeable
import to.c_2
import to.j_2
import to.l_2
import to.m_2
import to.y_2

class MultipartReader(val source: l_2, boundary: String) : Closeable {

    private val dashBoundary: m_2
    private val crlfBoundary: m_2
    private val delimiters: y_2

    public var activePart: PartSource? = null
    private var closed: Boolean = false
    private var finished: Boolean = false
    private var partIndex: Int = 0

    init {
        val byteBuffer = j_2()
        byteBuffer.s1("--")
        byteBuffer.s1(boundary)
        this.dashBoundary = byteBuffer.r(byteBuffer.b)

        val byteBuffer2 = j_2()
        byteBuffer2.s1("\r\n--")
        byteBuffer2.s1(boundary)
        this.crlfBoundary = byteBuffer2.r(byteBuffer2.b)

        val options = arrayOf(nd.l_2.i("\r\n--$boundary--"), nd.l_2.i("\r\n"), nd.l_2.i("--"), nd.l_2.i(" "), nd.l_2.i("\t"))
        this.delimiters = c_2.i(options)
    }

    public override fun close() {
        // The flag makes a repeated close do nothing, so source is closed only once.
        if (!closed) {
            closed = true
            activePart = null
            source.close()
        }
    }

    /**
     * Returns the smaller of byteCount and the position n0 finds. When n0 gives -1, it returns the
     * smaller of byteCount and c().b minus the boundary length plus one. For example, with b =
     * 100, a length of 12 and a byteCount of 500, it returns 89.
     */
    public fun bytesBeforeBoundary(byteCount: Long): Long {
        val byteString = crlfBoundary
        source.R0(byteString.d().toLong())
        val boundaryIndex = source.c().n0(byteString)
        return if (boundaryIndex == -1L) {
            minOf(byteCount, (source.c().b - byteString.d()) + 1L)
        } else {
            minOf(byteCount, boundaryIndex)
        }
    }
}
