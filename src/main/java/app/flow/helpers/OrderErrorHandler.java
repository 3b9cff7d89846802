/*
 * Three suspend handlers in one class, picked by kind, each taking a flow collector, a throwable
 * and a continuation; each returns Unit, and kind 1 also writes a fixed error log line. Each call
 * builds a fresh instance with the same kind and runs it at once, so no state carries between
 * calls.
 */
package app.flow.helpers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

public final class OrderErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch: 1 logs before returning, while 0, 2 and any other value return Unit
     * silently.
     */
    public final int kind;

    @Override // rn.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three cases do the same cast and delegate, so kind only matters further down; an
        // argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    /**
     * The collector and throwable are not used; only the continuation is passed on.
     */
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new OrderErrorHandler(continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new OrderErrorHandler(continuation, 1).invokeSuspend(Unit.INSTANCE);
            default:
                return new OrderErrorHandler(continuation, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    public OrderErrorHandler(Continuation continuation, int i) {
        // Arity 3 matches the three invoke parameters.
        super(3, continuation);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj holds a failure; from invoke it is always Unit, so that path
                // does not throw.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The throwable argument is null here, so the caught error is not passed to the
                // log.
                com.kenai.jffi.LogHelper.error("OrderManager", "newOrders catch", null);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
