/*
 * Two-argument suspending lambda that, when invoked, offers the boxed Integer 0 to its
 * FlowHolder's channel and completes with Unit without suspending. The FlowCollector argument is
 * not kept.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class SendFirstLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowHolder owner;

    public SendFirstLambda(FlowHolder flowHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = flowHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendFirstLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendFirstLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // trySend does not wait, and its result is not checked here, so when the channel is full
        // or closed the zero is dropped.
        this.owner.channel.trySend_JP2dKIU(new Integer(0));
        return Unit.INSTANCE;
    }
}
