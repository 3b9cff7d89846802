package com.veltero.app.ui.fragment.pay.payment;

import en.n_2;

import app.flow.helpers.FlowExtensions;

import kn.i_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

/**
 * One-shot navigation step: each invoke builds a fresh instance through create and runs it
 * straight away.
 */
public final class PaymentNavigationLambda extends i_2 implements Function1 {
    public final PayPaymentViewModel viewModel;

    public PaymentNavigationLambda(PayPaymentViewModel payPaymentViewModel, in.a continuation) {
        super(1, continuation);
        this.viewModel = payPaymentViewModel;
    }

    @Override
    public final in.a create(in.a continuation) {
        return new PaymentNavigationLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PaymentNavigationLambda) create((in.a) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends, so it finishes in one pass.
        n_2.b(obj);
        // Reads the transaction at call time, not at construction. Any value that is not
        // PaymentTx.Data throws ClassCastException.
        NavigationHelper.navigate(this.viewModel, com.veltero.wallet.app.R.Ids.transactionConfirmFragment, ((PaymentTx.Data) FlowExtensions.valueOrThrow(this.viewModel.transaction)).getTx(), null, null);
        return Unit.a;
    }
}
