/*
 * Acts as one arity-one function whose kind field selects which callback runs, with first, second
 * and third holding that callback's captured values, cast only when it runs. The Any? invoke
 * dispatches: kinds 0 and 3 go to the Throwable overload, kind 1 maps a back-stack entry through a
 * navigator, kind 2 combines load states, and any other kind handles an update-info result. A
 * captured value of the wrong type shows up only as a ClassCastException when the callback runs.
 */
package app.flow9

import android.content.IntentSender
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleCoroutineScope
import appupdate.UpdateInfo
import appupdate.UpdateManager
import appupdate.UpdateOptions
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import loadstate.LoadStateCombiner
import navigation.BackStackEntries
import app.core2.BackStackEntry
import navigation.ControllerNavigatorState
import navigation.Destination
import navigation.NavigationOptions
import navigation.Navigator
import navigation.NavigatorState
import paging.CombinedLoadStates
import paging.LoadStates
import util.Values
import viewsize.PreDrawCallback
import viewsize.ViewSizeSource

/**
 * The kinds of SwitchCallback that R8 merged in from library internals: a coroutine channel's
 * undelivered-element handling (0), a navigator's back-stack entry mapping (1), paging's load-state
 * combination (2), coil's pre-draw listener removal (3) and the Play Core in-app update flow (5).
 * Their types are internals the tree lacks, so this file stays out of the build.
 */
public class SwitchCallbackInternals(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only kinds 0 and 3 act here. e may be null and is passed on unchanged.
     */
    public fun invoke(e: Throwable?) {
        when (kind) {
            // The handler in first sees the cause before the channel is closed with it. Draining
            // starts only after close, so send can no longer add to the queue while it is emptied.
            0 -> {
                (first as Function1<Throwable?, Any?>).invoke(e)
                val owner = second as com.google.firebase.messaging.w_2
                (owner.c as Channel<Any?>).close(e)
                // hand every message still queued to the undelivered-message handler
                do {
                    val message = (owner.c as Channel<Any?>).tryReceive().getOrNull()
                    // Once the channel is empty, tryReceive fails, getOrNull gives null and the
                    // loop ends. Each element received goes to third with the same cause, so three
                    // queued messages mean three calls and a fourth, empty read.
                    val unit = if (message == null) {
                        null
                    } else {
                        (third as Function2<Any?, Throwable?, Any?>).invoke(message, e)
                        Unit
                    }
                } while (unit != null)
            }
            3 -> {
                val source = first as ViewSizeSource
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawCallback
                // removeOnPreDrawListener throws IllegalStateException on an observer that is no
                // longer alive, so a dead captured observer falls back to the one the view holds
                // now.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    source.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        var entry: BackStackEntry? = null
        when (kind) {
            0 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            1 -> {
                val backStackEntry = p1 as BackStackEntry
                // An entry whose destination is not a Destination gives a null result without
                // calling the navigator.
                val destination = backStackEntry.destination as? Destination
                if (destination != null) {
                    val navigator = first as Navigator
                    val bundle: Bundle? = backStackEntry.arguments()
                    val options = second as NavigationOptions?
                    Values.accept(third)
                    val target: Destination? = navigator.navigate(destination, bundle, options)
                    // If navigate returns null, the result is null. If it returns the same
                    // destination, the original entry is kept. Any other destination gets a new
                    // entry built from the controller.
                    if (target != null) {
                        if (target == destination) {
                            entry = backStackEntry
                        } else {
                            val state: NavigatorState = navigator.state()
                            val arguments: Bundle? = target.withDefaultArguments(backStackEntry.arguments())
                            // The navigator's state must be a ControllerNavigatorState, or this
                            // cast throws ClassCastException.
                            val controller = (state as ControllerNavigatorState).controller
                            entry = BackStackEntries.create(
                                controller.context,
                                target,
                                arguments,
                                controller.lifecycleState(),
                                controller.entryStore
                            )
                        }
                    }
                }
                return entry
            }
            2 -> {
                val loadStates = p1 as CombinedLoadStates
                // Delegates to LoadStateCombiner.combine, passing the captured combiner, the
                // incoming states and the two captured LoadStates in that order.
                return LoadStateCombiner.combine(
                    first as LoadStateCombiner,
                    loadStates,
                    second as LoadStates,
                    third as LoadStates
                )
            }
            3 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            else -> {
                val info = p1 as UpdateInfo
                // A launch is tried only for availability 2. The installStatus check below runs on
                // its own, so one call can do both.
                if (info.availability == 2) {
                    second as UpdateManager
                    val launcher = third as ActivityResultLauncher<IntentSenderRequest>?
                    val setFlags = (1 or 2).toByte()
                    if (setFlags.toInt() != 3) {
                        val builder = StringBuilder()
                        if ((setFlags.toInt() and 1) == 0) {
                            builder.append(" appUpdateType")
                        }
                        if ((setFlags.toInt() and 2) == 0) {
                            builder.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + builder.toString())
                    }
                    val options = UpdateOptions(1, false)
                    // Launching needs all three: a captured launcher, a pending intent for these
                    // options, and launched still false.
                    if (launcher != null && info.pendingIntentFor(options) != null && !info.launched) {
                        // Setting launched before launch means a repeat call with the same info
                        // skips launching, even if launch throws.
                        info.launched = true
                        val intentSender: IntentSender = info.pendingIntentFor(options)!!.intentSender
                        // The request carries no fill-in intent, and its flag mask and flag values
                        // are both zero.
                        launcher.launch(IntentSenderRequest(intentSender, null, 0, 0))
                    }
                }
                // Status 11 hands the captured UpdateManager to the callback in first, whatever
                // the availability was.
                if (info.installStatus == 11) {
                    (first as Function1<UpdateManager, Any?>).invoke(second as UpdateManager)
                }
                return Unit
            }
        }
    }
}
