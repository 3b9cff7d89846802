/*
 * Adapts one object to several callback interfaces (store function, deferred-component listener,
 * task continuation, transformer and Rx function), with an integer kind choosing the behaviour of
 * each entry point. The kind and the target are fixed at construction, and the target's expected
 * type depends on the kind. Kind 0 and kind 7 map inputs, kind 2 installs a native component into
 * a holder, kinds 4 and 5 react to finished tasks, and the remaining continuation path turns a
 * result Bundle into a token or an IOException.
 */
package app.events

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.internal.common.b0_2
import crashlytics.CrashlyticsHolder
import crashlytics.CrashlyticsLogger
import crashlytics.CrashlyticsNativeComponent
import inject.DeferredComponent
import inject.DeferredComponentListener
import org.web3j.protocol.rx.JsonRpc2_0Rx
import reactive.RxFunction
import sessions.SessionEvent
import sessions.SessionEvents
import tasks.Task
import tasks.TaskContinuation
import transport.Transformer
import util.LayoutRegistry
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

class MultiTaskHandler : StoreFunction<Any?, Any?>, DeferredComponentListener<Any?>, TaskContinuation<Any?, Any?>,
    Transformer<Any?, Any?>, RxFunction<Any?, Any?> {
    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    // DeferredComponentListener
    override fun onComponentAvailable(deferred: DeferredComponent<Any?>) {
        when (kind) {
            2 -> {
                val holder = target as CrashlyticsHolder
                // Priority 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = deferred.get() as CrashlyticsNativeComponent
                // Stores the component in the holder's nativeComponent, so code reading that
                // holder sees it once this callback runs.
                holder.nativeComponent.set(component)
            }
            else -> {
                LayoutRegistry.accept(deferred.get())
                throw NullPointerException()
            }
        }
    }

    // StoreFunction, Transformer, RxFunction
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // Groups the metadata rows of the cursor by the id in the first column
                val map = target as MutableMap<Long, MutableSet<MetadataEntry>>
                val cursor = obj as Cursor
                // Reads from the cursor's current position to the end. The cursor is neither
                // rewound nor closed here.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // The set for an id is created on that id's first row. For example, rows
                    // (1,a,b), (1,c,d) and (2,e,f) give id 1 two entries and id 2 one entry.
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                // The grouped result lives only in the target map, and the function itself returns
                // null.
                null
            }
            7 -> {
                val event = obj as SessionEvent
                val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: " + encoded)
                // Returns the encoded event as UTF-8 bytes after logging the same text at debug
                // level.
                encoded.toByteArray(Charsets.UTF_8)
            }
            else -> JsonRpc2_0Rx.e(target as JsonRpc2_0Rx, obj as String)
        }
    }

    // TaskContinuation
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            4 -> {
                val enqueued: Boolean
                if (task.isSuccessful()) {
                    val report = task.getResult() as com.google.firebase.crashlytics.internal.common.a
                    val logger = CrashlyticsLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.b)
                    val reportFile = report.c
                    // Failing to delete the file only logs a warning and does not change the
                    // result.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    enqueued = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.getException())
                    enqueued = false
                }
                // True means the task succeeded and the report was enqueued, whether or not its
                // file was deleted.
                enqueued
            }
            5 -> {
                val latch = target as CountDownLatch
                val executor: ExecutorService = b0_2.a
                // Releases one waiter on the target latch and returns null.
                latch.countDown()
                null
            }
            else -> {
                val bundle = task.getResultValue() as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The keys are checked in order: registration_id first, then unregistered, then
                // error. The first non-null value among the first two is returned.
                var result = bundle.getString("registration_id")
                if (result == null) {
                    result = bundle.getString("unregistered")
                    if (result == null) {
                        val error = bundle.getString("error")
                        // The error value "RST" becomes INSTANCE_ID_RESET, and any other error
                        // string becomes the exception message as it stands.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A Bundle with none of the three keys is logged with a stack trace and
                        // treated as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                result
            }
        }
    }
}
