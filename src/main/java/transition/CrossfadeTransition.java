/*
 * Delivers an image result to a view target as a crossfade from the target's current drawable to
 * the result's drawable, over a duration that must be positive.
 */
package transition;

import coil.target.GenericViewTarget;

import coil.drawable.CrossfadeDrawable;
import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class CrossfadeTransition implements Transition {
    public final GenericViewTarget target;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean preferExact;

    public CrossfadeTransition(
            GenericViewTarget target,
            ImageResult result,
            int durationMillis,
            boolean preferExact
    ) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.preferExact = preferExact;

        // A zero or negative duration, such as 0 or -200, is rejected here, after the fields have
        // been set.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public void transition() {
        // The fifth argument is true for error results and for successes whose placeholder was not
        // cached. It is false only for a success with a cached placeholder.
        CrossfadeDrawable drawable = new CrossfadeDrawable(target.getDrawable(), result.getDrawable(), result.getRequest().getScale(), durationMillis,
                !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached(),
                preferExact
        );

        // Results that are neither success nor error are passed to neither target callback.
        if (result instanceof SuccessResult) {
            target.onSuccess(drawable);
        } else if (result instanceof ErrorResult) {
            target.onError(drawable);
        }
    }
}
