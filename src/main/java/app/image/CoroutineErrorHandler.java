/*
 * A coroutine exception handler registered under the given key and tied to an ImageEngine; any
 * uncaught exception that reaches it is dropped, with no logging or rethrow.
 */
package app.image;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

final public class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageEngine engine;

    /**
     * The key passed in is the one a coroutine context uses to look this handler up.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, ImageEngine engine) {
        super(key);
        this.engine = engine;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Uncaught coroutine exceptions are ignored.
    }
}
