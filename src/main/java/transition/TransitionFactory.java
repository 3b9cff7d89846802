/*
 * Creates the transition for a target and result; DEFAULT always creates instant transitions.
 */
package transition;

import coil.target.GenericViewTarget;

import coil.request.ImageResult;

public interface TransitionFactory {

    Transition create(GenericViewTarget target, ImageResult result);

    DefaultTransitionFactory DEFAULT = new DefaultTransitionFactory();
}
