/*
 * For each image result, chooses between a crossfade and an instant swap, using a fixed duration
 * and preferExact always set to false.
 */
package transition;

import coil.decode.DataSource;
import coil.target.GenericViewTarget;

import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean preferExact;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.preferExact = false;

        // A duration of 0 or less throws, so every CrossfadeTransition this factory creates also
        // passes its own duration check.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    // Results served from the memory cache are shown without a crossfade.
    @Override
    public Transition create(GenericViewTarget genericViewTarget, ImageResult imageResult) {
        // Errors and other non-success results also skip the crossfade. Only a success loaded from
        // somewhere other than the memory cache gets one.
        return (!(imageResult instanceof SuccessResult)
                || ((SuccessResult) imageResult).getDataSource() == DataSource.MEMORY_CACHE)
                ? new InstantTransition(genericViewTarget, imageResult)
                : new CrossfadeTransition(genericViewTarget, imageResult, durationMillis, preferExact);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrossfadeTransitionFactory)) {
            return false;
        }

        CrossfadeTransitionFactory factory = (CrossfadeTransitionFactory) obj;

        return durationMillis == factory.durationMillis
                && preferExact == factory.preferExact;
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals. For 100 ms and false it gives 1237 + 100 *
        // 31 = 4337.
        return Boolean.hashCode(preferExact) + durationMillis * 31;
    }
}
