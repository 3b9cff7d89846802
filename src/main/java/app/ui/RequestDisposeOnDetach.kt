/*
 * Adds a listener that fires once, on the view's first detach, and disposes whatever disposable
 * the shared holder then contains.
 */
package app.ui

import android.view.View
import coil.request.Disposable
import kotlin.jvm.internal.Ref

/** Disposes the request held in [resultHolder] once this view is detached. */
@Suppress("NOTHING_TO_INLINE")
inline fun View.disposeOnDetachFromWindow(resultHolder: Ref.ObjectRef<Disposable?>) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) { }

        override fun onViewDetachedFromWindow(v: View) {
            // Removing the listener makes dispose run on one detach only. If the holder is still
            // null, nothing is disposed.
            this@disposeOnDetachFromWindow.removeOnAttachStateChangeListener(this)
            resultHolder.element?.dispose()
        }
    })
}
