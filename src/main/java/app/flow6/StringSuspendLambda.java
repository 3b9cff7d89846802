/*
 * A one-argument suspend function that returns a fixed string without suspending; each invocation
 * copies the string into a new instance bound to the caller's continuation.
 */
package app.flow6;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class StringSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final String value;

    public StringSuspendLambda(String str, Continuation continuation) {
        super(1, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies value into a new instance, so the original holds no continuation of its own.
        return new StringSuspendLambda(this.value, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((StringSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failure; invoke always passes Unit, so that path returns value.
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
