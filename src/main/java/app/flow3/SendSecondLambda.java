/*
 * Same shape as SendFirstLambda but aimed at the FlowHolder's eventChannel. Each invoke builds a
 * copy through create, offers Integer 0 and returns Unit at once.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class SendSecondLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowHolder owner;

    public SendSecondLambda(FlowHolder flowHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = flowHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendSecondLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendSecondLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Non-waiting offer whose outcome is ignored. A full or closed eventChannel means the
        // value is lost, while the lambda still returns Unit.
        this.owner.eventChannel.trySend_JP2dKIU(new Integer(0));
        return Unit.INSTANCE;
    }
}
