/*
 * Bundles many unrelated callbacks into one class. Each constructor sets a numeric type and a
 * delegate, and most methods cast delegate to the single kind of object they need, so a method
 * works only on a holder built for that role and fails at the cast otherwise. Only create and
 * toString branch on type. The three stream methods run their work between ValneTra.startTask and
 * stopTask and hold the stream's t.y lock.
 */
package app.holder3

import android.content.ClipData
import android.database.Cursor
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.paging.LoadType
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderBridge
import app.buffer.DataBuffer
import app.collection.SmallArrayMap
import app.connection.BindingReportCallback
import app.connection.ServiceClient
import app.context.ContextModule
import app.context.ContextService
import app.encoding.JsonEncoderConfig
import app.encoding.JsonEncoderContext
import app.fonts.FontInfo
import app.graphics.FontStyleSource
import app.inject.ValueFactory
import app.intent.AmountGasAttrChangedListener
import app.intent.StateManager
import app.intent.TypefaceApplier
import app.paging.HintState
import app.valnetra.ValneTra
import app.platform.ClassNames
import app.provider.Provider
import app.status.ConnectionOutcome
import app.storage.Transaction
import app.tasks.PendingTask
import app.text.TextLayoutHelper
import app.view.ContentBuilderApi31
import app.view.ContentBuilderCompat
import app.view.InsetsListener
import app.view.WindowInsetsWrapper
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.internal.AbstractClientStream
import io.grpc.internal.WritableBuffer
import io.grpc.netty.c0_2
import io.grpc.okhttp.OkHttpClientStream
import io.grpc.okhttp.OkHttpWritableBuffer
import io.grpc.okhttp.j_2
import io.netty.handler.codec.http2.h2_2
import io.netty.handler.codec.http2.i2_2
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Multi-purpose holder: [type] selects which role the instance plays and
 * [delegate] holds the object that role works on.
 */
open class TypedHolder : ChannelSupplier, TypefaceApplier, AmountGasAttrChangedListener, FontStyleSource,
    BindingReportCallback, InsetsListener, ValueFactory, Provider, i2_2, AbstractClientStream.Sink {
    /**
     * Role selector set by the constructors. For example, 0 means a Class constructor, 12 means a
     * cursor source and 24 means a StateManager.
     */
    @JvmField
    var type: Int = 0

    /**
     * Role-specific target that methods cast on use. It stays null for the SwipeDismissBehavior
     * constructor.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: androidx.biometric.r_2) {
        type = 4
        this.delegate = delegate
    }

    constructor(delegate: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Resolves the public no-arg constructor now, so newInstance can later create instances
     * without another lookup. A class that lacks one fails here with IllegalArgumentException
     * rather than on first use.
     */
    constructor(clazz: Class<*>?) {
        type = 0
        if (clazz == null) {
            throw NullPointerException("clazz")
        }
        try {
            delegate = clazz.getConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + ClassNames.simpleName(clazz) + " does not have a public non-arg constructor", e
            )
        }
    }

    constructor(stateManager: StateManager) {
        type = 24
        delegate = stateManager
    }

    /**
     * Type 9 gets a t_2 built around this holder, which is the only kind getHints accepts. Every
     * other type gets a NodeProviderBridge around this holder.
     */
    constructor(type: Int) {
        this.type = type
        if (type != 9) {
            delegate = NodeProviderBridge(this)
            return
        }
        delegate = androidx.biometric.t_2(this)
    }

    constructor(transaction: Transaction) {
        type = 10
        delegate = transaction
    }

    constructor(map: Map<*, *>) : this(map, 22)

    /**
     * Chooses the content builder by SDK level: 31 and above uses ContentBuilderApi31, and lower
     * levels use the compat builder.
     */
    constructor(data: ClipData, source: Int) {
        type = 6
        delegate = if (Build.VERSION.SDK_INT >= 31) {
            ContentBuilderApi31(data, source)
        } else {
            ContentBuilderCompat(data, source)
        }
    }

    /**
     * Only configures the behavior and does not keep it. Each value is clamped into 0 to 1, so 0.1
     * stays 0.1 (max(0, 0.1) = 0.1, min(0.1, 1) = 0.1) and 0.6 stays 0.6.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        type = 15
        behavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.e = 0
    }

    /**
     * For type 12, reads a key/value map from a cursor. Any other type treats delegate as a
     * ContextModule and wraps its context.
     */
    override fun create(): Any {
        when (type) {
            12 -> {
                val source = delegate as n4_2
                val cursor: Cursor? = source.a.query(source.b, n4_2.r, null, null, null)
                // A missing cursor and an empty result both return an immutable empty map, never
                // the mutable map type.
                if (cursor == null) {
                    return Collections.emptyMap<Any, Any>()
                }
                try {
                    val count = cursor.count
                    if (count == 0) {
                        return Collections.emptyMap<Any, Any>()
                    }
                    // Small result sets use the compact map, larger ones a pre-sized HashMap
                    val map: MutableMap<String?, String?> = if (count <= 256) {
                        // Applies at 256 rows or fewer; 257 rows switch to HashMap. A load factor
                        // of 1.0 with count as capacity lets all rows fit without resizing.
                        SmallArrayMap(count)
                    } else {
                        HashMap(count, 1.0f)
                    }
                    while (cursor.moveToNext()) {
                        // Column 0 is the key and column 1 the value. When a key repeats, the
                        // later row overwrites the earlier one.
                        map[cursor.getString(0)] = cursor.getString(1)
                    }
                    return map
                } finally {
                    // Runs on every path out of the try, including the empty-count return, so the
                    // cursor is always closed once obtained.
                    cursor.close()
                }
            }

            else -> {
                // A null context is turned into an NPE with a message, so a null is never
                // returned.
                val context = ((delegate as Provider) as ContextModule).holder.context
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return ContextService(context)
            }
        }
    }

    override fun cancel(status: Status) {
        ValneTra.startTask()
        try {
            // Holds the stream's t.y lock so that u does not interleave with writeFrame or
            // writeHeaders on the same stream.
            synchronized((delegate as OkHttpClientStream).t.y) {
                (delegate as OkHttpClientStream).t.u(null, status, true)
            }
        } finally {
            ValneTra.stopTask()
        }
    }

    override fun c(stream: h2_2) {
        val handler = delegate as c0_2
        val streamState = handler.V(stream)
        // If V finds no state for the stream, nothing happens. Otherwise the state gets empty
        // Metadata and the status from r2.a().
        if (streamState != null) {
            val status = (delegate as c0_2).r2.a()
            streamState.k(Metadata(), status, false)
        }
    }

    override fun newInstance(): NetChannel {
        try {
            // Any failure, including an exception thrown by the constructor or a failed cast to
            // NetChannel, is rethrown as c2_2 naming the declaring class.
            return (delegate as Constructor<*>).newInstance() as NetChannel
        } catch (e: Throwable) {
            throw androidx.datastore.preferences.protobuf.c2_2(
                "Unable to create Channel from class " + (delegate as Constructor<*>).declaringClass, e
            )
        }
    }

    override fun dispatchEvent(eventPublisher: ConnectionOutcome) {
        // An error code of 0 requests the remote service with the client's scopes. Any other code
        // goes only to the failure listener, if one is set.
        if (eventPublisher.errorCode == 0) {
            val client = delegate as ServiceClient
            client.getRemoteService(null, client.getScopes())
            return
        }
        val listener = (delegate as ServiceClient).failedListener
        listener?.onConnectionFailed(eventPublisher)
    }

    /**
     * Ignores delegate and requires its argument to be a FontInfo.
     */
    override fun getWeight(o: Any?): Int = (o as FontInfo).weight

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun lookupFactory(factoryId: Int): NodeInfo? = null

    override fun writeFrame(frame: WritableBuffer?, endOfStream: Boolean, flush: Boolean, numMessages: Int) {
        ValneTra.startTask()
        val buf: DataBuffer
        // A null frame sends the shared OkHttpClientStream.x buffer and skips the S call.
        if (frame == null) {
            buf = OkHttpClientStream.x
        } else {
            buf = (frame as OkHttpWritableBuffer).a
            // The byte count is converted to Int, and S is called only when it is positive, before
            // the lock is taken.
            val size = buf.size.toInt()
            if (size > 0) {
                (delegate as OkHttpClientStream).S(size)
            }
        }
        try {
            // j_2.t writes the buffer and h.a records numMessages under one lock, so the two steps
            // stay together.
            synchronized((delegate as OkHttpClientStream).t.y) {
                j_2.t((delegate as OkHttpClientStream).t, buf, endOfStream, flush)
                (delegate as OkHttpClientStream).h.a(numMessages)
            }
        } finally {
            ValneTra.stopTask()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val collapsingToolbarLayout = delegate as CollapsingToolbarLayout
        // Keeps insets only when the layout fits system windows; otherwise it stores null.
        val insets2 = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
        // requestLayout runs only when the stored value changes, so repeated identical insets do
        // not trigger a relayout.
        if (!Objects.equals(collapsingToolbarLayout.u2, insets2)) {
            collapsingToolbarLayout.u2 = insets2
            collapsingToolbarLayout.requestLayout()
        }
        // The system insets are consumed whether or not the stored value changed.
        return insets.impl.consumeSystemInsets()
    }

    override fun isItalic(o: Any?): Boolean = (o as FontInfo).italic

    fun toJsonString(o: Any?): String {
        val stringWriter = StringWriter()
        try {
            // If an encoder throws IOException, it is swallowed, and whatever text was written
            // before the failure is returned.
            writeValue(stringWriter, o)
        } catch (iOException: IOException) {
        }
        return stringWriter.toString()
    }

    override fun onFontApplied(font: Typeface) {
        val helper = delegate as TextLayoutHelper
        // The layout is recalculated only when applyTypeface reports that it did something.
        if (helper.applyTypeface(font)) {
            helper.recalculate(false)
        }
    }

    @Throws(IOException::class)
    fun writeValue(writer: Writer, o: Any?) {
        val config = delegate as JsonEncoderConfig
        // A fresh encoder context is built on each call from the config's encoders and
        // null-handling flag, so no state carries over between calls.
        val serializer = JsonEncoderContext(
            writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
        )
        serializer.add(o)
        // Close comes before flushing the writer, so anything the context emits on close reaches
        // the writer first.
        serializer.close()
        serializer.writer.flush()
    }

    override fun writeHeaders(headers: Metadata, payload: ByteArray?) {
        ValneTra.startTask()
        // The path is "/" followed by n.b. For example, "svc/Call" becomes "/svc/Call".
        var path = "/" + (delegate as OkHttpClientStream).n.b
        if (payload != null) {
            (delegate as OkHttpClientStream).w = true
            // A payload sets the stream's w flag and appends "?" plus the payload as encoded by
            // f_2.a.c.
            path = com.fasterxml.jackson.databind.node.a.s(path, "?")
                .append(com.google.common.io.f_2.a.c(payload)).toString()
        }
        try {
            synchronized((delegate as OkHttpClientStream).t.y) {
                j_2.s((delegate as OkHttpClientStream).t, headers, path)
            }
        } finally {
            ValneTra.stopTask()
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun findFactory(factoryId: Int): NodeInfo? = null

    fun getHints(loadType: LoadType): MutableSharedFlow<*> {
        val hints = delegate as androidx.biometric.t_2
        // PREPEND reads the flow from b and APPEND reads the flow from c. REFRESH has no hint flow
        // and is rejected.
        return when (loadType) {
            LoadType.PREPEND -> (hints.b as HintState).flow
            LoadType.APPEND -> (hints.c as HintState).flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    fun handleUncaughtException(
        settingsProvider: com.google.firebase.crashlytics.internal.settings.d_2,
        thread: Thread,
        t: Throwable
    ) {
        val controller = delegate as com.google.firebase.crashlytics.internal.common.n_2
        // Locks the controller, so concurrent uncaught exceptions are handled one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + t + "\" from thread " + thread.name
            // The debug message is built on every call but logged only when the tag allows level
            // 3.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Schedules a k_2 carrying the exception, the thread, the settings provider and the
            // capture time through controller.e, then passes the returned task to b0_2.a.
            val task: PendingTask = controller.e.w(
                com.google.firebase.crashlytics.internal.common.k_2(
                    controller, currentTimeMillis, t, thread, settingsProvider
                )
            )
            try {
                com.google.firebase.crashlytics.internal.common.b0_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun onExtraEvent(
        level: Int,
        paramInt: Int,
        paramBundle: Bundle?
    ): Boolean = false

    override fun toString(): String {
        return when (type) {
            // Type 0 prints, for example, "TypedHolder(Foo.class)" using the declaring class of
            // the stored constructor.
            0 -> ClassNames.simpleName(TypedHolder::class.java) + "(" +
                ClassNames.simpleName((delegate as Constructor<*>).declaringClass) + ".class)"

            else -> super.toString()
        }
    }
}
