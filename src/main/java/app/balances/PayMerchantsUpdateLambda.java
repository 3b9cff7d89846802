/*
 * Each value reaches the logging body through create, which puts it in L$0 of a new instance tied
 * to the same manager. invoke then runs invokeSuspend on that instance. So one instance is made
 * per value and nothing is kept between values.
 */
package app.balances;

import com.veltero.app.managers.PayMerchants;
import com.veltero.app.managers.PayMerchantsManager;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each PayMerchants value. It passes the manager and a text built from the value to
 * LogHelper.log, and has no other effect.
 */
public final class PayMerchantsUpdateLambda extends SuspendLambda implements Function2<PayMerchants, Continuation<? super Unit>, Object> {
    /**
     * Current PayMerchants value, stored by create and cast back in invokeSuspend.
     */
    public Object L$0;
    public final PayMerchantsManager this$0;

    public PayMerchantsUpdateLambda(PayMerchantsManager payMerchantsManager, Continuation<? super PayMerchantsUpdateLambda> continuation) {
        super(2, continuation);
        this.this$0 = payMerchantsManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(PayMerchants payMerchants, Continuation<? super Unit> continuation) {
        return ((PayMerchantsUpdateLambda) create(payMerchants, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PayMerchantsUpdateLambda payMerchantsUpdateLambda = new PayMerchantsUpdateLambda(this.this$0, continuation);
        payMerchantsUpdateLambda.L$0 = obj;
        return payMerchantsUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The concatenation uses the value's string form, and a null value is written as "null".
        com.kenai.jffi.LogHelper.log(this.this$0, "update PayMerchants " + ((PayMerchants) this.L$0));
        return Unit.INSTANCE;
    }
}
