/*
 * Suspends until a view can report its size. Registered as a pre-draw listener, it tries to
 * compute the size before each frame. On the first non-null result it unregisters itself and
 * resumes the stored continuation with that size. The resumed flag guards against resuming the
 * continuation twice if another pre-draw arrives before removal takes effect.
 */
package app.dimension;

import android.view.ViewTreeObserver;

import dynamite.loader.ViewTreeSuspender;
import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {

    public final ViewPreDrawSizeSource view;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;

    public boolean resumed;

    public PreDrawContinuation(ViewPreDrawSizeSource view, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
        this.view = view;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        // A null size means the view cannot be measured yet, so the listener stays registered and
        // tries again on the next pre-draw.
        Size2 size = ViewTreeSuspender.computeViewSize(this.view);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // An observer that is no longer alive cannot remove listeners, so the view's current
            // observer is asked instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                this.view.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, with the first size the view reports.
            if (!this.resumed) {
                this.resumed = true;
                Result.Companion companion = Result.Companion;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets the frame draw whether or not a size was found.
        return true;
    }
}
