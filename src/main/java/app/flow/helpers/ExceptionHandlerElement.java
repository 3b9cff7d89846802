/*
 * A coroutine-context exception handler that forwards each uncaught throwable to a one-argument
 * function given at construction.
 */
package app.flow.helpers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 handler;

    public ExceptionHandlerElement(CoroutineExceptionHandler.Key key, Function1 function1) {
        super(key);
        this.handler = function1;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The context is ignored: only the throwable reaches the function, and whatever the
        // function returns is discarded.
        this.handler.invoke(th);
    }
}
