/*
 * Runs one posted action chosen by state, reading receiver, payload and argument in the way that
 * state needs. The actions deliver a synchronous result or an IntentSender failure to an
 * ActivityResultRegistry, report permission check results to an activity, pass an int to a held
 * receiver, and notify EmojiCompat init callbacks. Others retry a queued RecyclerView swipe until
 * it can fire, or hand a view to a BottomSheetBehavior. The EmojiCompat constructors fix state at
 * 4 and copy the callback list. Case 5 reposts itself until its checks pass.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j0_2
import androidx.recyclerview.widget.m0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.emoji2.text.EmojiCompat
import holders.RefHolder
import java.util.ArrayList
import java.util.Arrays
import receivers.IntReceiver
import swipe.SwipeCallback

class h_2 : Runnable {

    constructor(receiver: ActivityResultRegistry?, argument: Int, payload: Any?, state: Int) {
        this.state = state
        this.receiver = receiver
        this.argument = argument
        this.payload = payload
    }

    /**
     * Sets the same fields as the constructor above but takes payload before argument; receiver is
     * untyped, so it serves the non-registry receivers too.
     */
    constructor(receiver: Any?, payload: Any?, argument: Int, state: Int) {
        this.state = state
        this.receiver = receiver
        this.payload = payload
        this.argument = argument
    }

    /**
     * Wraps the single callback in a list; a null callback throws before any field is set.
     */
    constructor(initCallback: EmojiCompat.InitCallback?, argument: Int) : this(
        Arrays.asList(initCallback ?: throw NullPointerException("initCallback cannot be null")),
        argument,
        null,
    )

    constructor(argument: Int, initCallbacks: ArrayList<*>?) : this(initCallbacks, argument, null)

    /**
     * State is forced to 4 and the callbacks are copied, so later changes to the caller's list do
     * not change who is notified; error, which may be null, is what onFailed receives.
     */
    constructor(initCallbacks: List<*>?, argument: Int, error: Throwable?) {
        this.state = 4
        if (initCallbacks == null) {
            throw NullPointerException("initCallbacks cannot be null")
        }
        this.payload = ArrayList(initCallbacks)
        this.argument = argument
        this.receiver = error
    }

    override fun run() {
        val res = this.payload
        when (this.state) {
            0 -> {
                res as ActivityResultContract.SynchronousResult<*>
                val registry = this.receiver as ActivityResultRegistry
                val result = res.value
                // argument is looked up in a_3, and an unknown value does nothing.
                // The callback gets the result only if the key was still in d, and this
                // path never stores the result. Without a callback, the key is removed
                // from g and the result is kept in f.
                // (a_3, d, g and f are ActivityResultRegistry's private maps, so the registry's
                // own dispatchResult does these steps.)
                registry.dispatchResult(argument, result)
            }
            // An IntentSender failure reaches request code argument as RESULT_CANCELED, with an
            // Intent that carries the exception under the send-intent-exception extra.
            1 -> {
                (res as IntentSender.SendIntentException)
                (this.receiver as ActivityResultRegistry).dispatchResult(
                    argument,
                    Activity.RESULT_CANCELED,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", res),
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                res as Array<String>

                // Holds each permission's current state for this package in payload order; e.g.
                // two permissions with only the first granted give [PERMISSION_GRANTED,
                // PERMISSION_DENIED], that is [0, -1].
                val permissionCheckResults = IntArray(res.size)

                // receiver must be both an Activity and an OnRequestPermissionsResultCallback, and
                // argument is the request code passed back.
                val activity = this.receiver as Activity
                val packageManager = activity.packageManager
                val packageName = activity.packageName

                for (index in res.indices) {
                    permissionCheckResults[index] = packageManager.checkPermission(
                        res[index],
                        packageName,
                    )
                }
                (this.receiver as ActivityCompat.OnRequestPermissionsResultCallback).onRequestPermissionsResult(
                    this.argument,
                    res,
                    permissionCheckResults,
                )
            }
            3 -> {
                res as RefHolder
                // A null ref does nothing, and a non-null ref that is not an IntReceiver throws.
                res.ref?.let { it as IntReceiver }?.let { convertNodes ->
                    convertNodes.onValue(this.argument)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                res as List<EmojiCompat.InitCallback>
                val size = res.size
                // An argument of 1 calls onInitialized on each callback; any other value calls
                // onFailed on each one, passing receiver as the Throwable.
                when (this.argument) {
                    1 -> {
                        for (i in 0 until size) {
                            res[i].onInitialized()
                        }
                    }
                    else -> {
                        for (i in 0 until size) {
                            res[i].onFailed(this.receiver as Throwable?)
                        }
                    }
                }
            }

            5 ->{
                val recyclerViewAdapter = this.receiver as m0_2
                val recyclerView = recyclerViewAdapter.r
                // Nothing happens if the RecyclerView is gone or detached from the window.
                if (recyclerView == null || !recyclerView.isAttachedToWindow) {
                    return
                }

                val queuedSwipeData = res as j0_2
                // When k is set, no swipe is sent.
                if (queuedSwipeData.k) {
                    return
                }

                val queuedSwipeViewHolder = queuedSwipeData.e

                // A holder that no longer has an adapter position is not swiped.
                if (queuedSwipeViewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                val animator = recyclerViewAdapter.r.itemAnimator
                // While the item animator's f() returns true, or the loop below finds a pending
                // entry, the task reposts itself on the RecyclerView and checks again later; only
                // when every check passes does onSwipe get the holder's binding adapter position.
                if ((animator == null) ||
                    (!animator.f())) {
                    var i = 0
                    val size: Int = recyclerViewAdapter.p.size
                    while (i < size) {
                        // a recover animation that has not ended yet delays the swipe
                        if (!(recyclerViewAdapter.p[i] as j0_2).l) {
                            recyclerViewAdapter.r.post(this)
                            return
                        } else {
                            i++
                        }
                    }
                    (recyclerViewAdapter.m as SwipeCallback).listener.onSwipe(queuedSwipeViewHolder.bindingAdapterPosition)

                } else {
                    recyclerViewAdapter.r.post(this)
                }
            }
            else -> {
                // Every state other than 0 to 5 takes this branch, so receiver must be a
                // BottomSheetBehavior and payload a View; argument goes to L unchanged.
                res as View
                val sheet = this.receiver as BottomSheetBehavior<*>
                sheet.L(res, this.argument, false)
            }
        }
    }

    /**
     * state is the only var; the other fields are fixed at construction.
     */
    var state: Int
    val receiver: Any?
    val argument: Int
    val payload: Any?
}
