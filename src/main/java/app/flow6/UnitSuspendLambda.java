/*
 * A suspend function of one argument that does nothing and finishes at once, returning null.
 */
package app.flow6;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public UnitSuspendLambda(int i, Continuation continuation) {
        // Callers choose the arity here, but create always uses 1.
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UnitSuspendLambda(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((UnitSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is dropped; null is returned either way, not Unit.
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure passed in as obj can make this throw.
        ResultKt.throwOnFailure(obj);
        return null;
    }
}
