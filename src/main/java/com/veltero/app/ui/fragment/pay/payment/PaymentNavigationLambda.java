/*
 * Suspend lambda, taking only its continuation, that navigates from the payment screen to the
 * transaction confirmation screen with the transaction held by the payment view model. invoke
 * builds a fresh instance for the given continuation through create and runs it at once. The body
 * has no suspension point, so it finishes in a single call.
 */
package com.veltero.app.ui.fragment.pay.payment;

import kotlin.ResultKt;

import app.flow.helpers.FlowExtensions;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;
import kotlin.coroutines.Continuation;

public final class PaymentNavigationLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PayPaymentViewModel viewModel;

    public PaymentNavigationLambda(PayPaymentViewModel payPaymentViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = payPaymentViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PaymentNavigationLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PaymentNavigationLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value returned for the view model's transaction must be a PaymentTx.Data, or the
        // cast throws ClassCastException. Its getTx() is the navigation argument, and the last two
        // arguments are passed as null.
        NavigationHelper.navigate(this.viewModel, com.veltero.wallet.app.R.id.transactionConfirmFragment, ((PaymentTx.Data) FlowExtensions.valueOrThrow(this.viewModel.getTransaction())).getTx(), null, null);
        return Unit.INSTANCE;
    }
}
