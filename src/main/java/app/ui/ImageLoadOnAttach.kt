/*
 * The disposable returned by enqueue is written into a shared ObjectRef. disposeOnDetachFromWindow
 * can read that same holder to dispose the request when the view detaches.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import coil.imageLoader
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import kotlin.jvm.internal.Ref

/** Loads [request] into [imageView] once [view] is attached, unless [imageView] already has a drawable. */
fun onAttachImageLoad(
    view: View,
    imageView: ImageView,
    resultHolder: Ref.ObjectRef<Disposable?>,
    request: ImageRequest
) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener removes itself first, so the load is tried on the first attach only and
            // never again on later attaches.
            view.removeOnAttachStateChangeListener(this)
            if (imageView.drawable == null) {
                // If the context's imageLoader is null, the holder is set to null and nothing is
                // loaded.
                resultHolder.element = (imageView.context.imageLoader as ImageLoader?)?.enqueue(request)
            }
        }

        override fun onViewDetachedFromWindow(v: View) { }
    })
}
