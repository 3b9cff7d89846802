/*
 * Ties the image request delegate to its view's attach state. Attaching enqueues the delegate's b
 * through an ImageEngine. Detaching cancels e and takes c and the delegate off d's observers, but
 * keeps delegate so that a later attach can start it again. scheduleClear drops the delegate for
 * good.
 */
package app.request

import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.image.ImageEngine
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewRequestTracker(val view: View) : View.OnAttachStateChangeListener {

    var job: Job? = null
    var delegate: ViewTargetRequestDelegate? = null
    var pendingRequest: PendingRequest? = null
    var isAttached: Boolean = false

    /**
     * Synchronized so that two callers cannot both cancel the old job and then overwrite each
     * other's new one.
     */
    @Synchronized
    fun scheduleClear() {
        job?.cancel()
        // Main.immediate runs the block at once when already on the main thread and posts it
        // otherwise. pendingRequest is cleared at once, while delegate is cleared only when the
        // block runs.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            val current = delegate
            if (current != null) {
                current.e.cancel()
                val target = current.c
                if (target is LifecycleObserver) {
                    current.d.removeObserver(target)
                }
                current.d.removeObserver(current)
            }
            delegate = null
        }
        pendingRequest = null
    }

    override fun onViewAttachedToWindow(view: View) {
        val current = delegate
        if (current != null) {
            isAttached = true
            (current.a as ImageEngine).enqueue(current.b)
        }
    }

    /**
     * c is removed only when it is a LifecycleObserver, and the delegate itself is always removed.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val current = delegate
        if (current != null) {
            current.e.cancel()
            val target = current.c
            if (target is LifecycleObserver) {
                current.d.removeObserver(target)
            }
            current.d.removeObserver(current)
        }
    }
}
