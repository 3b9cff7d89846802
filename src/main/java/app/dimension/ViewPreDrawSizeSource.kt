/*
 * Returns the view's size at once when computeViewSize yields one. Otherwise it suspends until
 * PreDrawContinuation resumes the coroutine from a pre-draw callback. Equality and hash combine
 * the view and awaitDraw.
 */
package app.dimension

import android.view.View
import app.viewsize.computeViewSize
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewPreDrawSizeSource(
    val view: View,
    val awaitDraw: Boolean
) : Resolver {
    override suspend fun resolve(): Size2 {
        return computeViewSize() ?: suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val preDrawListener = PreDrawContinuation(this, observer, continuation)
            observer.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation {
                // A dead ViewTreeObserver throws on removal, so when the captured one is no longer
                // alive the listener is removed through the view's current observer.
                val liveObserver = if (observer.isAlive) observer else view.viewTreeObserver
                liveObserver.removeOnPreDrawListener(preDrawListener)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewPreDrawSizeSource &&
                view == other.view &&
                awaitDraw == other.awaitDraw
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + awaitDraw.hashCode()
        return result
    }
}
