/*
 * Implements a set of unrelated interfaces in one class whose integer kind chooses, inside most
 * methods, which of several branches runs: returning a value read from one of several holders,
 * writing and reading JSON tokens, creating pooled buffer and pipeline objects, merging byte
 * buffers, comparing and hashing values, wrapping SSL engines, checking header names and placing a
 * tab indicator. The only instance state is kind, which is mutable and read on every call, so
 * behaviour changes as soon as it is reassigned. Calls do not depend on one another's order;
 * validateName forwards to checkHeaderName with the same kind, and setIndicatorBounds measures
 * both tabs through tabRectOf. A few methods (d, findValueByNumber, g, setIndicatorBounds,
 * consumeBuffer, close) ignore kind. g writes the static ProtoRegistry.provider, so its effect
 * reaches every reader of that field.
 */
package app.codec.adapter

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import androidx.datastore.preferences.protobuf.l0_2

import app.anim.Interpolation
import app.base.AsciiText
import app.base.PoolHandle
import app.base.PooledObjectFactory
import app.channel.PipelineHandler
import app.channel.PooledEntry
import app.channel.PooledNode
import app.channel.PooledRecord
import app.core.ScalarAdapters
import app.core.ValueAdapter
import app.holder3.ShadedPooledEntry
import app.holder3.ShadedPooledNode
import app.holder3.ShadedPooledRecord
import app.json.JsonReader2
import app.json.JsonWriter2
import app.math.MathUtils
import app.pool.ShadedPoolHandle
import app.proto.ProtoRegistry
import app.shaded.ShadedCumulation
import app.shaded.ShadedObjectFactory
import app.support.Strategy
import app.support.nextJsonValue
import app.tabs.TabItemView
import app.ui.Dimensions
import app.util.BufferConsumer
import app.util.Platform
import app.util.Validator
import app.util.writeJsonValue

import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.da_2
import com.google.android.gms.internal.measurement.ea_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.fa_2
import com.google.android.gms.internal.measurement.ga_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.measurement.jb_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.la_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.xa_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.android.gms.measurement.internal.b0_2
import com.google.android.material.tabs.TabLayout
import com.google.api.BackendRule.PathTranslation
import com.google.protobuf.o5_2
import com.google.protobuf.p5_2
import com.google.protobuf.r2_2
import com.google.protobuf.s2_2

import io.grpc.d0_2
import io.grpc.netty.c0_2
import io.grpc.netty.g1_2
import io.grpc.netty.o0_2
import io.grpc.netty.shaded.io.netty.buffer.i0_2
import io.grpc.netty.shaded.io.netty.buffer.v0_2
import io.grpc.netty.shaded.io.netty.handler.ssl.e0_2
import io.grpc.netty.shaded.io.netty.handler.ssl.y_2
import io.grpc.u0_2
import io.grpc.x0_2
import io.netty.buffer.h0_2
import io.netty.buffer.p0_2
import io.netty.buffer.q0_2
import io.netty.buffer.r0_2
import io.netty.buffer.s0_2
import io.netty.buffer.t0_2
import io.netty.handler.codec.http2.Http2Error
import io.netty.handler.codec.http2.o1_2
import io.netty.handler.ssl.a0_2

import java.nio.ByteBuffer
import java.util.LinkedHashSet

import javax.net.ssl.SSLEngine

/**
 * Each method numbers its own cases. A kind that a method does not list falls into that method's
 * else branch, so one number can be a specific case in one method and the default in another: 3 is
 * its own case in a() and createAllocator but the string case in writeValue and readValue.
 */
open class MultiAdapter(
    // Selects which of the merged behaviours this instance implements.
    @JvmField var kind: Int
) : ValueProvider, ValueCodec, l0_2, b0_2, p5_2, r2_2, ValueAdapter, PooledObjectFactory, ShadedObjectFactory,
    BufferConsumer, u0_2, x0_2, o0_2, Strategy, y_2,
    io.grpc.netty.shaded.io.netty.handler.ssl.x_2, Validator, io.netty.handler.ssl.x_2, io.netty.handler.ssl.w_2 {

    /**
     * Creates an instance with kind 0, the first branch of every switch.
     */
    constructor() : this(0)

    /**
     * The second argument is ignored and kind is normalised: 1 stays 1, and any other value, such
     * as 5, becomes 0.
     */
    constructor(kind: Int, marker: Int) : this(if (kind != 1) 0 else 1)

    /**
     * Each branch first calls get() on one holder and discards the result, then returns the a()
     * value of a paired holder cast to Long, String or Boolean. Kinds 5, 7, 8 and 18 are narrowed
     * with toInt(), as are 22 and any kind outside 0 to 25; toInt() keeps only the low 32 bits. A
     * value of another type than the cast fails with ClassCastException.
     */
    override fun a(): Any {
        return when (kind) {
            0 -> {
                h8_2.b.get()
                j8_2.w.a() as Long
            }
            1 -> {
                h8_2.b.get()
                j8_2.Q.a() as Long
            }
            2 -> {
                h8_2.b.get()
                j8_2.t.a() as Long
            }
            3 -> {
                da_2.b.get()
                fa_2.e.a() as String
            }
            4 -> {
                da_2.b.get()
                fa_2.d.a() as Long
            }
            5 -> {
                h8_2.b.get()
                (j8_2.p.a() as Long).toInt()
            }
            6 -> {
                h8_2.b.get()
                j8_2.d.a() as Long
            }
            7 -> {
                h8_2.b.get()
                (j8_2.q.a() as Long).toInt()
            }
            8 -> {
                h8_2.b.get()
                (j8_2.k.a() as Long).toInt()
            }
            9 -> {
                h8_2.b.get()
                j8_2.h.a() as Long
            }
            10 -> {
                h8_2.b.get()
                j8_2.f.a() as String
            }
            11 -> {
                ea_2.b.get()
                ga_2.a.a() as Boolean
            }
            12 -> {
                f9_2.b.get()
                h9_2.d.a() as Boolean
            }
            13 -> {
                hb_2.b.get()
                jb_2.a.a() as Boolean
            }
            14 -> {
                h8_2.b.get()
                j8_2.e.a() as String
            }
            15 -> {
                f9_2.b.get()
                h9_2.c.a() as Boolean
            }
            16 -> {
                va_2.b.get()
                xa_2.b.a() as Boolean
            }
            17 -> {
                h8_2.b.get()
                j8_2.y.a() as String
            }
            18 -> {
                h8_2.b.get()
                (j8_2.K.a() as Long).toInt()
            }
            19 -> {
                r9_2.b.get()
                t9_2.a.a() as Boolean
            }
            20 -> {
                l9_2.b.get()
                n9_2.a.a() as Boolean
            }
            21 -> {
                ja_2.b.get()
                la_2.a.a() as Boolean
            }
            22 -> {
                h8_2.b.get()
                (j8_2.S.a() as Long).toInt()
            }
            23 -> {
                ja_2.b.get()
                la_2.b.a() as Boolean
            }
            24 -> {
                ja_2.b.get()
                la_2.h.a() as Boolean
            }
            25 -> {
                z8_2.b.get()
                b9_2.b.a() as Boolean
            }
            else -> {
                h8_2.b.get()
                (j8_2.J.a() as Long).toInt()
            }
        }
    }

    /**
     * Writes value as one JSON token chosen by kind; readValue reads the same token type for the
     * same kind, so the two must be changed together.
     */
    override fun writeValue(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapters,
        value: Any
    ) {
        when (kind) {
            // Kind 0 passes any value to writeJsonValue, the counterpart of nextJsonValue in
            // readValue.
            0 -> writeJsonValue(
                writer,
                value
            )
            // Kind 1 requires a Boolean; any other type fails the cast with ClassCastException.
            1 -> writer.writeBoolean(value as Boolean)
            2 -> writer.writeDouble((value as Number).toDouble())
            // For kind 4 toInt() truncates, so 2.9 is written as 2; kind 3 and every kind above 4
            // fall to the else case and require a String.
            4 -> writer.writeInt((value as Number).toInt())
            else -> writer.writeString(value as String)
        }
    }

    /**
     * Does nothing with the buffer, for every kind.
     */
    override fun consumeBuffer(buffer: ByteBuffer) {}

    /**
     * Holds nothing to release; repeated calls have no effect.
     */
    override fun close() {}

    /**
     * Both branches return g1_2.e, so the result is the same for every kind.
     */
    override fun d(): AsciiText = when (kind) {
        0 -> g1_2.e
        else -> g1_2.e
    }

    /**
     * Builds a new object around source on each call. Kinds 0 to 10 each select a type; 11, any
     * larger kind and any negative kind produce a PooledRecord.
     */
    override fun createAllocator(source: PoolHandle): Any = when (kind) {
        0 -> io.netty.buffer.r_2(source)
        1 -> io.netty.buffer.s_2(source)
        2 -> h0_2(source)
        3 -> p0_2(source)
        4 -> q0_2(source)
        5 -> r0_2(source)
        6 -> s0_2(source)
        7 -> t0_2(source)
        8 -> io.netty.buffer.u0_2(source)
        9 -> PooledEntry(source)
        10 -> PooledNode(source)
        else -> PooledRecord(source)
    }

    /**
     * Both branches wrap a negotiator in io.grpc.netty.x0_2 and differ only in how the negotiator
     * is built from config.
     */
    override fun f(config: c0_2): PipelineHandler = when (kind) {
        0 -> {
            val negotiator = io.grpc.netty.t0_2(config)
            io.grpc.netty.x0_2(negotiator)
        }
        else -> {
            // Every kind other than 0 builds the negotiator from config.v2 as well as config
            // itself.
            val negotiator = io.grpc.netty.u0_2(config.v2, config)
            io.grpc.netty.x0_2(negotiator)
        }
    }

    /**
     * Delegates to PathTranslation.forNumber; the instance's kind plays no part.
     */
    override fun findValueByNumber(number: Int): o5_2 =
        PathTranslation.forNumber(
            number
        )

    /**
     * Replaces any earlier ProtoRegistry.provider for all readers of that static field, whatever
     * kind this instance has.
     */
    override fun g(provider: s2_2) {
        ProtoRegistry.provider = provider
    }

    /**
     * Kind 0 returns value as a ByteArray, with null passing through as null; every other kind
     * ends in an exception instead of returning bytes.
     */
    override fun h(value: Any?): ByteArray? = when (kind) {
        0 -> value as ByteArray?
        else -> {
            value as Int?
            throw UnsupportedOperationException()
        }
    }

    /**
     * Mirrors createAllocator for ShadedPoolHandle: kinds 0 to 10 each select a type, and any
     * other kind gives a ShadedPooledRecord.
     */
    override fun wrapBuffer(buf: ShadedPoolHandle): Any = when (kind) {
        0 -> io.grpc.netty.shaded.io.netty.buffer.r_2(buf)
        1 -> io.grpc.netty.shaded.io.netty.buffer.s_2(buf)
        2 -> i0_2(buf)
        3 -> io.grpc.netty.shaded.io.netty.buffer.q0_2(buf)
        4 -> io.grpc.netty.shaded.io.netty.buffer.r0_2(buf)
        5 -> io.grpc.netty.shaded.io.netty.buffer.s0_2(buf)
        6 -> io.grpc.netty.shaded.io.netty.buffer.t0_2(buf)
        7 -> io.grpc.netty.shaded.io.netty.buffer.u0_2(buf)
        8 -> v0_2(buf)
        9 -> ShadedPooledEntry(buf)
        10 -> ShadedPooledNode(buf)
        else -> ShadedPooledRecord(buf)
    }

    /**
     * Kind 0 returns bytes unchanged; other kinds read the first three bytes as the ASCII digits
     * of a status code.
     */
    override fun j(bytes: ByteArray): Any = when (kind) {
        0 -> bytes
        else -> {
            // Fewer than three bytes cannot hold a three-digit code; the message shows the raw
            // bytes as text. Bytes after the third are never read.
            if (bytes.size < 3) {
                throw NumberFormatException("Malformed status code " + String(bytes, d0_2.a))
            }
            // Subtracting 48, the code of '0', turns a digit byte into its value; for "404" the
            // first byte 52 gives 4 * 100 = 400.
            val hundreds = (bytes[0] - 48) * 100
            // MathUtils.offsetMultiplyAdd combines the second byte with the running total, given
            // the same 48 offset and a factor of 10.
            val tens = MathUtils.offsetMultiplyAdd(bytes[1], 48, 10, hundreds)
            // The third byte minus 48 is added last as the units digit, and the sum is returned as
            // an Int.
            bytes[2] - 48 + tens
        }
    }

    /**
     * Reads one JSON token of the type that writeValue writes for the same kind.
     */
    override fun readValue(reader: JsonReader2, customScalarAdapters: ScalarAdapters): Any {
        return when (kind) {
            0 -> {
                val output = nextJsonValue(
                    reader
                )
                // A null from nextJsonValue fails here with NullPointerException instead of being
                // returned.
                output!!
            }
            // Kinds 1, 2 and 4 read a Boolean, Double and Int; kind 3 and all others read a
            // string, which also must not be null.
            1 -> reader.nextBoolean()
            2 -> reader.nextDouble()
            4 -> reader.nextInt()
            else -> reader.nextString()!!
        }
    }

    /**
     * Appends src to buffer and returns the buffer now holding both: kind 0 works on buffer itself
     * or an expanded cumulation, and every other kind links the two in a composite buffer.
     */
    fun mergeShadedBuffers(
        allocator: io.grpc.netty.shaded.io.netty.buffer.n_2,
        buffer: io.grpc.netty.shaded.io.netty.buffer.m_2,
        src: io.grpc.netty.shaded.io.netty.buffer.m_2
    ): io.grpc.netty.shaded.io.netty.buffer.m_2 = when (kind) {
        // When buffer.v0() is false and src.s0() is true, buffer is released and src itself is
        // returned, so ownership of src passes to the caller.
        0 -> if (!buffer.v0() && src.s0()) {
            buffer.release()
            src
        } else {
            // The finally block releases src on every path through this try, including when
            // expandCumulation throws, so the caller must not use src after the call.
            try {
                val length = src.X0()
                // A new cumulation is built when length exceeds buffer.z0(), when it exceeds
                // buffer.y0() while buffer.k() is above 1, or when buffer.u0() is true.
                if (length > buffer.z0() || (
                            length > buffer.y0() && buffer.k() > 1) || buffer.u0()
                ) {
                    ShadedCumulation.expandCumulation(
                        allocator,
                        buffer,
                        src
                    )
                } else {
                    // Otherwise src.Y0(), length and src are passed to buffer.C1, src.Z0 is called
                    // with src.R1(), and the same buffer is returned.
                    buffer.C1(src.Y0(), length, src)
                    src.Z0(src.R1())
                    buffer
                }
            } finally {
                src.release()
            }
        }
        else -> {
            // result starts as src, which is what is returned when buffer.v0() is false and buffer
            // has been released.
            var result = src
            if (!buffer.v0()) {
                buffer.release()
            } else {
                var composite: io.grpc.netty.shaded.io.netty.buffer.w_2? = null
                try {
                    // A composite with k() equal to 1 is reused in place, after F2_2 is called
                    // when its R1() differs from its t(); any other buffer is placed into a new
                    // composite.
                    if (buffer is io.grpc.netty.shaded.io.netty.buffer.w_2 && buffer.k() == 1) {
                        composite = buffer
                        if (composite.R1() != composite.t()) {
                            composite.F2_2(composite.R1())
                        }
                    } else {
                        // allocator must be an io.grpc.netty.shaded.io.netty.buffer.c_2, or the
                        // cast throws; its flag b picks d or e, both called with Int.MAX_VALUE,
                        // and buffer is added to the result with E2.
                        val defaultAllocator = allocator as io.grpc.netty.shaded.io.netty.buffer.c_2
                        composite = (if (defaultAllocator.b) defaultAllocator.d(Int.MAX_VALUE)
                        else defaultAllocator.e(Int.MAX_VALUE)).E2(buffer)
                    }
                    // src is added after buffer, so the composite keeps buffer's content ahead of
                    // src's.
                    composite.E2(src)
                    result = composite
                } catch (e: Throwable) {
                    // On failure src is released, and so is a composite created here; a reused
                    // buffer is not released, and the error is rethrown.
                    if (src != null) {
                        src.release()
                        if (composite != null && composite !== buffer) {
                            composite.release()
                        }
                    }
                    throw e
                }
            }
            result
        }
    }

    /**
     * Same merge as mergeShadedBuffers for the non-shaded buffer types, with the same branches and
     * the same handling of src.
     */
    fun mergeBuffers(
        allocator: io.netty.buffer.n_2,
        dst: io.netty.buffer.m_2,
        src: io.netty.buffer.m_2
    ): io.netty.buffer.m_2 = when (kind) {
        0 -> if (!dst.v0() && src.s0()) {
            dst.release()
            src
        } else {
            try {
                val length = src.X0()
                if (length > dst.z0() || (
                            length > dst.y0() && dst.k() > 1) || dst.u0()
                ) {
                    // The merged buffer will be too large, so we have to do some allocations and copy the
                    // accumulated buffers.
                    Cumulation.expandCumulation(
                        allocator,
                        dst,
                        src
                    )
                } else {
                    // Differs from the shaded version in argument order: F1 takes src first, then
                    // src.Y0() and length.
                    dst.F1(src, src.Y0(), length)
                    src.Z0(src.R1())
                    dst
                }
            } finally {
                src.release()
            }
        }
        else -> {
            var result = src
            if (!dst.v0()) {
                dst.release()
            } else {
                var composite: io.netty.buffer.v_2? = null
                try {
                    // dst is reused only when it is an io.netty.buffer.v_2 with k() equal to 1;
                    // otherwise allocator must be an io.netty.buffer.c_2.
                    if (dst is io.netty.buffer.v_2 && dst.k() == 1) {
                        composite = dst
                        if (composite.R1() != composite.t()) {
                            composite.F2_2(composite.R1())
                        }
                    } else {
                        val defaultAllocator = allocator as io.netty.buffer.c_2
                        composite = (if (defaultAllocator.b) defaultAllocator.d(Int.MAX_VALUE)
                        else defaultAllocator.e(Int.MAX_VALUE)).E2(dst)
                    }
                    composite.E2(src)
                    result = composite
                } catch (e: Throwable) {
                    // A composite built from dst here is released along with src on failure; a
                    // reused dst is left for the caller.
                    if (src != null) {
                        src.release()
                        if (composite != null && composite !== dst) {
                            composite.release()
                        }
                    }
                    throw e
                }
            }
            result
        }
    }

    /**
     * Kind 0 uses AsciiText.contentEquals and kind 1 contentEqualsIgnoreCase; any other kind uses
     * plain equality, where two nulls are equal and null never equals a non-null value.
     */
    fun valuesEqual(expectedValue: Any?, actualValue: Any?): Boolean {
        val kind = this.kind
        return when (kind) {
            0 -> {
                val expected = expectedValue as CharSequence?
                val actual = actualValue as CharSequence?
                when (kind) {
                    // The inner switch reads the same kind, so in this branch it always takes
                    // contentEquals, while in the kind 1 branch it always takes the else case.
                    0 -> AsciiText.contentEquals(expected, actual)
                    else -> AsciiText.contentEqualsIgnoreCase(expected, actual)
                }
            }
            1 -> {
                val expected = expectedValue as CharSequence?
                val actual = actualValue as CharSequence?
                when (kind) {
                    0 -> AsciiText.contentEquals(expected, actual)
                    else -> AsciiText.contentEqualsIgnoreCase(expected, actual)
                }
            }
            else -> expectedValue === actualValue || expectedValue != null && expectedValue == actualValue
        }
    }

    /**
     * Kinds 0 and 1 both use AsciiText.hashCodeOf and require a CharSequence or null; other kinds
     * use hashCode(), with 0 for null. Uses the same kind numbering as valuesEqual.
     */
    fun valueHash(value: Any?): Int {
        val kind = this.kind
        return when (kind) {
            0 -> {
                val text = value as CharSequence?
                when (kind) {
                    0 -> AsciiText.hashCodeOf(text)
                    else -> AsciiText.hashCodeOf(text)
                }
            }
            1 -> {
                val text = value as CharSequence?
                when (kind) {
                    0 -> AsciiText.hashCodeOf(text)
                    else -> AsciiText.hashCodeOf(text)
                }
            }
            else -> value?.hashCode() ?: 0
        }
    }

    /**
     * Kind 0 builds a b0_2 and every other kind a d0_2, both from the shaded ssl package; engine
     * must be an m0_2 from that package, or the cast throws ClassCastException.
     */
    fun createShadedAlpnEngine(
        engine: SSLEngine,
        list: List<String>
    ): io.grpc.netty.shaded.io.netty.handler.ssl.d0_2 = when (kind) {
        0 -> io.grpc.netty.shaded.io.netty.handler.ssl.b0_2(
            engine as io.grpc.netty.shaded.io.netty.handler.ssl.m0_2,
            list
        )
        else -> io.grpc.netty.shaded.io.netty.handler.ssl.d0_2(
            engine as io.grpc.netty.shaded.io.netty.handler.ssl.m0_2,
            list
        )
    }

    /**
     * Non-shaded counterpart: kind 0 builds an a0_2 and any other kind a c0_2, and engine must be
     * an io.netty.handler.ssl.l0_2.
     */
    fun createAlpnEngine(engine: SSLEngine, list: List<String>): io.netty.handler.ssl.c0_2 = when (kind) {
        0 -> a0_2(
            engine as io.netty.handler.ssl.l0_2,
            list
        )
        else -> io.netty.handler.ssl.c0_2(
            engine as io.netty.handler.ssl.l0_2,
            list
        )
    }

    /**
     * Same choice for a set of names: kind 0 gives the shaded c0_2 and any other kind e0_2, with
     * the same engine cast.
     */
    fun createShadedCipherEngine(
        engine: SSLEngine,
        set: LinkedHashSet<String>
    ): e0_2 = when (kind) {
        0 -> io.grpc.netty.shaded.io.netty.handler.ssl.c0_2(
            engine as io.grpc.netty.shaded.io.netty.handler.ssl.m0_2,
            set
        )
        else -> e0_2(
            engine as io.grpc.netty.shaded.io.netty.handler.ssl.m0_2,
            set
        )
    }

    /**
     * Non-shaded counterpart of createShadedCipherEngine: kind 0 gives b0_2 and any other kind
     * d0_2.
     */
    fun createCipherEngine(engine: SSLEngine, set: LinkedHashSet<String>): io.netty.handler.ssl.d0_2 = when (kind) {
        0 -> io.netty.handler.ssl.b0_2(
            engine as io.netty.handler.ssl.l0_2,
            set
        )
        else -> io.netty.handler.ssl.d0_2(
            engine as io.netty.handler.ssl.l0_2,
            set
        )
    }

    /**
     * For every kind, left and right are interpolated by amount from startTab's bounds to
     * endTab's, while the drawable's top and bottom stay as they were.
     */
    fun setIndicatorBounds(
        layout: TabLayout,
        startTab: View?,
        endTab: View?,
        amount: Float,
        drawable: Drawable
    ) {
        // A null tab yields an empty RectF, so its left and right enter the interpolation as 0.
        val startRect = tabRectOf(
            layout,
            startTab
        )
        val endRect = tabRectOf(
            layout,
            endTab
        )

        // The edges come from Int arithmetic in tabRectOf, so toInt() loses nothing here.
        drawable.setBounds(
            Interpolation.lerp(
                startRect.left.toInt(),
                amount,
                endRect.left.toInt()
            ),
            drawable.bounds.top,
            Interpolation.lerp(
                startRect.right.toInt(),
                amount,
                endRect.right.toInt()
            ),
            drawable.bounds.bottom
        )
    }

    /**
     * Kind 1 rejects empty names and prohibited or non-ASCII characters; kind 2 applies f_2.c's
     * name check and then rejects three y_2 names as trailers; kind 0 and all others apply rules
     * that report PROTOCOL_ERROR.
     */
    fun checkHeaderName(name: CharSequence?) {
        val kind = this.kind
        var i = 0
        when (kind) {
            1 -> {
                // Null and "" are rejected alike; the message embeds the name, so null prints as
                // "null".
                if (name == null || name.length == 0) {
                    throw IllegalArgumentException("empty headers are not allowed [$name]")
                }
                // AsciiText names are scanned with the f_2.b processor, and whatever it throws is
                // handed to Platform.throwException.
                if (name is AsciiText) {
                    try {
                        name.forEachByte(io.netty.handler.codec.http.f_2.b)
                    } catch (e: Exception) {
                        Platform.throwException(e)
                    }
                } else {
                    // Other names are checked char by char and fail at the first bad one; "x-id:"
                    // fails on ':' at index 4.
                    while (i < name.length) {
                        val c = name[i]
                        val processor = io.netty.handler.codec.http.f_2.b
                        when (c) {
                            '\u0000', ' ', ',', '=', ':', ';', '\t', '\n', '\u000b', '\u000c', '\r' ->
                                throw IllegalArgumentException(
                                    "a header name cannot contain the following prohibited characters: =,;: \\t\\r\\n\\v\\f: " + c
                                )
                        }

                        // Check to see if the character is not an ASCII character
                        if (c > '\u007f') {
                            // Any char above 0x7F is rejected, so a name containing "é" fails even
                            // with no prohibited character.
                            throw IllegalArgumentException(
                                "a header name cannot contain non-ASCII character: " + c
                            )
                        }
                        i++
                    }
                }
            }
            // The three y_2 checks run only after f_2.c.validateName has accepted the name.
            2 -> {
                io.netty.handler.codec.http.f_2.c.validateName(name)
                if (io.netty.handler.codec.http.y_2.b.matches(name)) {
                    throw IllegalArgumentException("prohibited trailing header: $name")
                } else if (io.netty.handler.codec.http.y_2.l.matches(name)) {
                    throw IllegalArgumentException("prohibited trailing header: $name")
                } else if (io.netty.handler.codec.http.y_2.k.matches(name)) {
                    throw IllegalArgumentException("prohibited trailing header: $name")
                }
            }
            else -> {
                // Empty names become a PROTOCOL_ERROR built by o1_2.a instead of an
                // IllegalArgumentException.
                if (name == null || name.length == 0) {
                    Platform.throwException(
                        o1_2.a(
                            Http2Error.PROTOCOL_ERROR,
                            "empty headers are not allowed [%s]",
                            name
                        )
                    )
                }
                if (name is AsciiText) {
                    try {
                        // Only a result of -1 from forEachByte accepts the name; any other result
                        // reaches the invalid-name error below.
                        if (name.forEachByte(io.netty.handler.codec.http2.b0_2.q) == -1) {
                            return
                        }
                    } catch (e: o1_2) {
                        // Errors already of type o1_2 are passed on as they are, while any other
                        // Throwable is wrapped with o1_2.g as a PROTOCOL_ERROR naming the header.
                        Platform.throwException(e)
                        return
                    } catch (e: Throwable) {
                        Platform.throwException(
                            o1_2.g(
                                Http2Error.PROTOCOL_ERROR,
                                e,
                                "unexpected error. invalid header name [%s]",
                                name
                            )
                        )
                        return
                    }
                    Platform.throwException(
                        o1_2.a(
                            Http2Error.PROTOCOL_ERROR,
                            "invalid header name [%s]",
                            name
                        )
                    )
                } else {
                    // For other CharSequence types only uppercase ASCII letters are rejected:
                    // "Content-Type" fails on 'C' while "content-type" passes.
                    while (i < name!!.length) {
                        val c = name[i]
                        val shared = AsciiText.DEFAULT
                        if (c >= 'A' && c <= 'Z') {
                            Platform.throwException(
                                o1_2.a(
                                    Http2Error.PROTOCOL_ERROR,
                                    "invalid header name [%s]",
                                    name
                                )
                            )
                        }
                        i++
                    }
                }
            }
        }
    }

    /**
     * Kind 0 only rejects null; kinds 1, 2 and every other kind forward to checkHeaderName with
     * this same kind. A non-null name that is not a CharSequence fails the cast.
     */
    fun validateName(name: Any?) {
        when (kind) {
            0 -> if (name == null) {
                throw NullPointerException("name")
            }
            // Through this path checkHeaderName's last branch runs only for kinds other than 0, 1
            // and 2, since kind 0 stops at the null check.
            1 -> checkHeaderName(name as CharSequence?)
            2 -> checkHeaderName(name as CharSequence?)
            else -> checkHeaderName(name as CharSequence?)
        }
    }

    companion object {

        /**
         * Returns the bounds of the given view. For a tab item view, unless the layout flag is set, the
         * bounds are taken around its content, widened to at least 24dp.
         */
        @JvmStatic
        fun tabRectOf(layout: TabLayout, startTab: View?): RectF {
            // A null view gives an empty RectF at the origin.
            if (startTab == null) {
                return RectF()
            }

            // Content bounds are used only for a TabItemView while layout.y2 is false; every other
            // case falls through to the view's own frame below.
            if (!layout.y2 && startTab is TabItemView) {
                val tabView = startTab
                val contentWidth = tabView.getContentWidth()
                val contentHeight = tabView.getContentHeight()
                // The width is raised to at least 24dp in pixels; the height is never raised.
                val minWidth = Dimensions.dpToPx(
                    tabView.context,
                    24
                ).toInt()
                var tabWidth = contentWidth
                if (tabWidth < minWidth) {
                    tabWidth = minWidth
                }
                // Centres use integer division, as does tabWidth / 2 below, so odd sizes lose a
                // pixel: a width of 81 spans 80.
                val tabLeft = (tabView.left + tabView.right) / 2
                val tabTop = (tabView.top + tabView.bottom) / 2

                // Example: left 100, right 300, top 0, bottom 48, content 80 by 20 and a minimum
                // of 72 give centre (200, 24) and the rect 160, 14, 240, 34.
                return RectF(
                    (tabLeft - (tabWidth / 2)).toFloat(),
                    (tabTop - (contentHeight / 2)).toFloat(),
                    (tabLeft + (tabWidth / 2)).toFloat(),
                    (tabTop + (contentHeight / 2)).toFloat()
                )
            }

            // Views that are not TabItemView, and any view while layout.y2 is true, keep their own
            // left, top, right and bottom.
            return RectF(
                startTab.left.toFloat(), startTab.top.toFloat(), startTab.right.toFloat(), startTab.bottom.toFloat()
            )
        }

    }
}
