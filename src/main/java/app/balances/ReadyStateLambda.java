/*
 * Tests whether a Triple is ready, meaning its second and third parts are both non-null. invoke
 * casts the value to Triple, create stores it in L$0 of a new instance, and invokeSuspend reads it
 * back and returns a Boolean without suspending.
 */
package app.balances;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Triple;

public final class ReadyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the value plus continuation that Function2 receives.
        ReadyStateLambda readyStateLambda = new ReadyStateLambda(2, continuation);
        readyStateLambda.L$0 = obj;
        return readyStateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a Triple fails here with ClassCastException.
        return ((ReadyStateLambda) create((Triple) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Triple payOrderTriple = (Triple) this.L$0;
        // Ready once the second and third parts are present.
        return payOrderTriple.getSecond() != null && payOrderTriple.getThird() != null;
    }

    public ReadyStateLambda(int arity, Continuation<? super ReadyStateLambda> continuation) {
        super(arity, continuation);
    }
}
