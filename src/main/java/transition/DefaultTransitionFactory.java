/*
 * Always swaps the image in without animation.
 */
package transition;

import coil.target.GenericViewTarget;

import coil.request.ImageResult;

public final class DefaultTransitionFactory implements TransitionFactory {
    @Override
    public Transition create(GenericViewTarget genericViewTarget, ImageResult imageResult) {
        return new InstantTransition(genericViewTarget, imageResult);
    }

    @Override
    public boolean equals(Object obj) {
        // All instances compare equal, and hashCode uses the class hash so that equal instances
        // share one value.
        return obj instanceof DefaultTransitionFactory;
    }

    @Override
    public int hashCode() {
        return DefaultTransitionFactory.class.hashCode();
    }
}
