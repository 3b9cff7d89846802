/*
 * Hands a result's drawable to the view target at once. Success results go to onSuccess, error
 * results go to onError, and any other result type is passed to neither.
 */
package transition;

import coil.target.GenericViewTarget;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class InstantTransition implements Transition {
    public final GenericViewTarget target;
    public final ImageResult result;

    public InstantTransition(GenericViewTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        if (result instanceof SuccessResult)
            target.onSuccess(((SuccessResult) result).getDrawable());
        else if (result instanceof ErrorResult)
            target.onError(result.getDrawable());
    }
}
