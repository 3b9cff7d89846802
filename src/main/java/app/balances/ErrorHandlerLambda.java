/*
 * Reports a throwable to BalancesManager.onError and takes the shape of a flow error handler,
 * which receives a collector and a throwable. Each call makes a fresh instance that keeps the
 * throwable in L$0, then runs invokeSuspend immediately. invokeSuspend then passes the step text
 * chosen by classId and the throwable to onError, and returns Unit.
 */
package app.balances;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Throwable for one run, stored on the fresh instance before its body executes.
     */
    public Throwable L$0;
    // Selects which of the merged handlers runs: 0 reports step "2", any other value a fatal error.
    public final int classId;
    /**
     * Manager whose onError receives every report.
     */
    public final BalancesManager this$0;

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // Both branches cast the arguments the same way, so a wrong type fails here with
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return invoke((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation);
            default:
                return invoke((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation);
        }
    }

    /**
     * Builds a new instance tied to the same manager and the caller's continuation. Id 0 stays 0
     * and any other id becomes 1. The throwable goes into L$0 and the body runs without
     * suspending.
     */
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        int classId = this.classId;
        BalancesManager balancesManager = this.this$0;
        switch (classId) {
            case 0: {
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(balancesManager, continuation, 0);
                errorHandlerLambda.L$0 = th;
                return errorHandlerLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(balancesManager, continuation, 1);
                errorHandlerLambda.L$0 = th;
                return errorHandlerLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public ErrorHandlerLambda(BalancesManager balancesManager, Continuation<? super ErrorHandlerLambda> continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
        this.this$0 = balancesManager;
    }

    /**
     * Rethrows first if the resumed result is itself a failure, then reports this.L$0.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.classId;
        BalancesManager balancesManager = this.this$0;
        switch (classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BalancesManager.onError(balancesManager, "2", this.L$0);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // For example, any id other than 0 passes "Fatal error" with the stored throwable.
                BalancesManager.onError(balancesManager, "Fatal error", this.L$0);
                return Unit.INSTANCE;
            }
        }
    }
}
