/*
 * Connects a callback-based HTTP call to a suspended coroutine. On success the continuation is
 * resumed with the Response, and on failure it is resumed with the IOException as a failed Result.
 * invoke serves as the cancellation handler and cancels the call in turn.
 */
package app.coil;

import kotlin.coroutines.Continuation;

import app.net.Call;
import http.Callback;
import http.Response;

import httpcall.RealCall;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Result;
import kotlin.ResultKt;

public final class ContinuationCallback implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public ContinuationCallback(RealCall call, CancellableContinuationImpl continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(RealCall call, Response response) {
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(RealCall call, IOException iOException) {
        // When the call was cancelled, the IOException is not passed on; the continuation is left
        // to finish through its own cancellation.
        if (call.canceled) {
            return;
        }
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(iOException));
    }

    // Invoked when the continuation is cancelled; cancels the running call
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Any error thrown by cancel is dropped, so the handler itself never throws.
        try {
            ((RealCall)this.call).cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
