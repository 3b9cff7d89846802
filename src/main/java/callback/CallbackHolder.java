package callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both callbacks are mutable and may be null, so callers must check for null before invoking them.
 */
public final class CallbackHolder {
    public Function1 onError;
    public Function1 onSuccess;

    /**
     * Sets the callback for the load's result; returns this holder so onError can follow.
     */
    public CallbackHolder onSuccess(Function1 callback) {
        this.onSuccess = callback;
        return this;
    }

    /**
     * Same as onSuccess: the callback runs once the load has finished.
     */
    public CallbackHolder then(Function1 callback) {
        return onSuccess(callback);
    }

    /**
     * Same as onSuccess, in the form the screens that pass a member reference use.
     */
    public CallbackHolder commit(Function1 callback) {
        return onSuccess(callback);
    }

    public CallbackHolder onError(Function1 callback) {
        this.onError = callback;
        return this;
    }

    public void handleResult(Object result) {
        Function1 callback = this.onSuccess;
        if (callback != null) {
            callback.invoke(result);
        }
    }

    /**
     * With no onError set, defaultAction (showing the error through the view model) runs instead.
     */
    public void handleError(Throwable throwable, Function0 defaultAction) {
        Function1 callback = this.onError;
        if (callback != null) {
            callback.invoke(throwable);
        } else {
            defaultAction.invoke();
        }
    }
}
