/*
 * Runs one small deferred action, posted as a Runnable to a handler or executor. The taskType
 * fixed at construction picks one branch of run(), which casts target and acts on it. Nothing is
 * kept between runs: all state lives in the target, so a posted instance can run again and each
 * run repeats its branch on the target's current state. Several branches read or write fields of
 * their target (the pending task slot, the settle flag, the popup flag), so what a run does
 * depends on what happened to that target since it was posted.
 */
package androidx.activity

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.l1_2
import androidx.room.InvalidationTracker
import callbacks.LifecycleCallbackTask
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFc1qSDK
import com.appsflyer.internal.AFg1jSDK
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.p1_2
import com.google.firebase.messaging.h0_2
import executor.TaskExecutor
import helpers.PrefsQueue
import helpers.SettleTracker
import icons.ClearIconToggle
import icons.DropdownIconToggle
import java.util.ArrayDeque
import java.util.logging.Level
import measure.MeasureTask
import work.WorkItem

/**
 * The kinds of PostedTask that R8 merged in from library internals: ComponentActivity, core's activity
 * recreation, fragment, Room, AppsFlyer, material (carousel, side sheet, text field end icons),
 * Guava services, Firebase Messaging and other library helpers. Their members are private or absent
 * in the real libraries, so this file stays out of the build.
 *
 * Runs one task chosen by taskType, casting target to the type that task needs. A target of the
 * wrong type throws ClassCastException, and taskType 3, 21 or any unlisted value falls into the
 * else branch, which casts target to h0_2.
 */
class RunnableInternals(
    val target: Any,
    val taskType: Int,
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val activity = target as ComponentActivity
                activity.invalidateMenu()
            }
            1 -> {
                val holder = target as n_2
                // A null b returns at once. Otherwise b runs and is then cleared, so a second run
                // of this task does nothing. If b throws, it is not cleared.
                val task = holder.b ?: return
                task.run()
                holder.b = null
            }
            2 -> {
                val manager = target as p_2
                p_2.a(manager)
            }
            4 -> {
                val activity = target as Activity
                // An activity that is already finishing is left alone rather than recreated.
                if (activity.isFinishing) {
                    return
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 on, recreate() is called directly and none of the steps below
                    // run.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread instead of calling recreate()
                        val recreateOrExecute = (sdkInt == 26 || sdkInt == 27)
                        val relaunchMethod = androidx.core.app.k_2.f
                        val c = androidx.core.app.k_2.e
                        val d = androidx.core.app.k_2.d
                        // On API 26 and 27, relaunchMethod must be non-null. On every other level
                        // below 28, the relaunch path is still taken with recreate(). In both
                        // cases at least one of c and d must be non-null, or the code falls
                        // straight to the plain recreate at the end.
                        if ((!recreateOrExecute || relaunchMethod != null) && (c != null || d != null)) {
                            try {
                                // Both lookups must return non-null values. If either is null, the
                                // branch leaves the try and ends in the plain recreate below.
                                val obj = androidx.core.app.k_2.c[activity]
                                if (obj != null) {
                                    val activityThread = androidx.core.app.k_2.b[activity]
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = androidx.core.app.j_2(activity)
                                        // The callbacks are registered before the first task is
                                        // posted and before the recreate or relaunch, so they are
                                        // already in place when that call runs.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = androidx.core.app.k_2.g
                                        handler.post(LifecycleCallbackTask(callbacks, obj, 1))
                                        try {
                                            if (!recreateOrExecute) {
                                                activity.recreate()
                                            } else {
                                                relaunchMethod.invoke(
                                                    activityThread, obj, null, null, 0, false, null,
                                                    null, false, false,
                                                )
                                            }
                                        } finally {
                                            // This is posted in finally, so it is queued even when
                                            // the recreate or relaunch throws. In that case the
                                            // throw then reaches the outer catch, and the activity
                                            // is recreated once more through the plain call below.
                                            handler.post(LifecycleCallbackTask(application, callbacks, 2))
                                        }
                                        // The return skips the plain recreate, so a successful
                                        // relaunch doesn't recreate the activity a second time.
                                        return
                                    }
                                }
                            } catch (ex: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the API-level checks fail, when a lookup gives null, or
                        // when any step above throws.
                        activity.recreate()
                    }
                }
            }
            5 -> {
                val finishTask = target as ArrayList<*>
                l1_2.a(4, finishTask)
            }
            6 -> {
                val fragment = target as Fragment
                Fragment.d(fragment)
            }
            7 -> {
                val observer = target as InvalidationTracker
                InvalidationTracker.a(observer)
            }
            8 -> {
                val subscriber = target as AFc1qSDK
                AFa1cSDK.c(subscriber)
            }
            9 -> {
                val manager = target as AFg1jSDK
                AFg1jSDK.a(manager)
            }
            19 -> {
                val peekEmitterTarget = target as WorkItem
                // The work item is wrapped in a new task of this class's sibling type with code
                // 27. It is posted to the item's own executor, which must be a TaskExecutor or the
                // cast throws.
                val nullEmitterTarget = androidx.core.app.h_2(peekEmitterTarget, 27)
                (peekEmitterTarget.executor as TaskExecutor).post(nullEmitterTarget)
            }
            20 -> {
                val layoutManagerTarget = target as CarouselLayoutManager
                layoutManagerTarget.s0()
            }
            22 -> {
                val settlingRunnableTarget = target as SettleTracker
                // The flag is cleared first, so it is false whichever path follows, including when
                // continueSettling is called with the same targetState.
                settlingRunnableTarget.isScheduled = false
                val bottomSheetBehavior = settlingRunnableTarget.behavior as SideSheetBehavior<*>
                val viewDragHelper = bottomSheetBehavior.i
                if (viewDragHelper != null && viewDragHelper.f()) {
                    settlingRunnableTarget.continueSettling(settlingRunnableTarget.targetState)
                } else {
                    val sheetBehavior = settlingRunnableTarget.behavior as SideSheetBehavior<*>
                    if (sheetBehavior.h == 2) {
                        sheetBehavior.x(settlingRunnableTarget.targetState)
                    }
                }
            }
            23 -> {
                val cleanupRunnableTarget = target as ClearIconToggle
                cleanupRunnableTarget.setActive(true)
            }
            24 -> {
                val cleanupRunnableTarget = target as DropdownIconToggle
                // The popup state is read once and used for both the icon and the stored flag, so
                // the two always agree after this run.
                val newPopupShowing = cleanupRunnableTarget.textView.isPopupShowing
                cleanupRunnableTarget.setActive(newPopupShowing)
                cleanupRunnableTarget.wasPopupShowing = newPopupShowing
            }
            25 -> {
                val layoutRunnableTarget = target as TextInputLayout
                layoutRunnableTarget.d.requestLayout()
            }
            26 -> {
                val futureTaskTarget = target as com.google.common.util.concurrent.c_2
                val service = futureTaskTarget.q as com.google.common.util.concurrent.d_2
                // Outcomes: a failure in startUp, g(), the final shutDown or h() goes to f. A
                // failure in run() leads to an attempted shutDown and then to f with the run
                // failure. A clean run ends with shutDown and then h().
                try {
                    service.startUp()
                    futureTaskTarget.g()
                    // If the service is not running after g(), run() is skipped and it goes
                    // straight to shutDown and h().
                    if (futureTaskTarget.isRunning()) {
                        try {
                            service.run()
                        } catch (transitionFailure: Throwable) {
                            p1_2.p(transitionFailure)
                            try {
                                service.shutDown()
                            } catch (shutdownFailure: Exception) {
                                p1_2.p(shutdownFailure)
                                // Example: run() throws X, then shutDown throws Y. Y is only
                                // logged at WARNING, f receives X, and the branch returns.
                                com.google.common.util.concurrent.d_2.logger.a().log(Level.WARNING, "Error while attempting to shut down the " + "service after failure.", shutdownFailure)
                            }
                            futureTaskTarget.f(transitionFailure)
                            return
                        }
                    }
                    service.shutDown()
                    futureTaskTarget.h()
                } catch (startupFailure: Throwable) {
                    p1_2.p(startupFailure)
                    futureTaskTarget.f(startupFailure)
                }
            }
            27 -> {
                val measureTaskTarget = target as MeasureTask
                measureTaskTarget.update(false)
            }
            28 -> {
                val storeTaskTarget = target as PrefsQueue
                // The join holds the deque's lock, so anything else that locks the same deque
                // can't change it mid-loop.
                synchronized(storeTaskTarget.items as ArrayDeque<*>) {
                    val sp = storeTaskTarget.preferences as SharedPreferences
                    val editor = sp.edit()
                    val key = storeTaskTarget.key as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (m in storeTaskTarget.items as ArrayDeque<String>) {
                        // Every item is followed by the separator, so items "a" and "b" with
                        // separator "," store "a,b,", and an empty deque stores "".
                        builder.append(m)
                        builder.append(storeTaskTarget.separator as String)
                    }
                    // commit() writes the preference synchronously on the running thread. Its
                    // boolean result is not checked.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            else -> {
                val intentProcessingFailedRunnableTarget = target as h0_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentProcessingFailedRunnableTarget.a.action + " finishing.")
                intentProcessingFailedRunnableTarget.b.d(null)
            }
        }
    }
}
