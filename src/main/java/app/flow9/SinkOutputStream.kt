/*
 * Adapts OutputStream writes to one of six kinds of byte sink, so code that writes to a stream can
 * feed a file, a signature, a buffer or an update-style target. Each write, flush and close reads
 * kind at call time and casts sink to the class that kind expects, with kind 5 and above treated
 * as a Signature.
 */
package app.flow9

import bytes.DataBuffer
import io.grpc.internal.s3
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.Signature
import java.security.SignatureException

/**
 * An `OutputStream` that forwards its writes to a [FileOutputStream], a [Signature], a
 * [DataBuffer], a [s3], an [org.bouncycastle.crypto.v_2] or an
 * [org.bouncycastle.crypto.b0_2], depending on [kind].
 */
public class SinkOutputStream(@JvmField public val sink: Any, @JvmField public var kind: Int) : OutputStream() {
    /**
     * File streams get kind 0, the only kind whose flush reaches the sink.
     */
    public constructor(fileOutputStream: FileOutputStream) : this(fileOutputStream, 0)

    /**
     * The third argument is dropped; only sink and kind are kept.
     */
    public constructor(sink: Any, kind: Int, ignored: Int) : this(sink, kind)

    public constructor(s: s3) : this(s, 1)

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> (sink as FileOutputStream).write(b, off, len)
            // The offset comes before the array in this call, unlike the other branches.
            1 -> (sink as s3).f(off, b, len)
            2 -> (sink as DataBuffer).write(off, b, len)
            3 -> (sink as org.bouncycastle.crypto.v_2).update(b, off, len)
            4 -> (sink as org.bouncycastle.crypto.b0_2).update(b, off, len)
            else -> try {
                (sink as Signature).update(b, off, len)
            } catch (e: SignatureException) {
                // Wrapping keeps the declared IOException contract, so callers handle one
                // exception type for every kind.
                throw IOException(e.message, e)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        // Kinds 1 to 4 and kinds above 5 go through the base write, which forwards the whole array
        // to the three-argument write.
        when (kind) {
            0 -> (sink as FileOutputStream).write(b)
            5 -> try {
                (sink as Signature).update(b)
            } catch (e: SignatureException) {
                throw IOException(e.message, e)
            }
            else -> super.write(b)
        }
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        when (kind) {
            0 -> (sink as FileOutputStream).write(b)
            1 -> this.write(byteArrayOf(b.toByte()), 0, 1)
            2 -> (sink as DataBuffer).writeByte(b)
            3 -> (sink as org.bouncycastle.crypto.v_2).update(b.toByte())
            4 -> (sink as org.bouncycastle.crypto.b0_2).update(b.toByte())
            else -> try {
                (sink as Signature).update(b.toByte())
            } catch (e: SignatureException) {
                throw IOException(e.message, e)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        when (kind) {
            0 -> (sink as FileOutputStream).flush()
            2 -> { // Do nothing.
            }
            else -> super.flush()
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // No branch releases the sink: kinds 0 and 2 do nothing and the base close does nothing
        // either, so whoever created the sink must close it.
        when (kind) {
            0 -> { // Do nothing.
            }
            2 -> { // Do nothing.
            }
            else -> super.close()
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> (sink as DataBuffer).toString() + ".outputStream()"
            else -> super.toString()
        }
    }
}
