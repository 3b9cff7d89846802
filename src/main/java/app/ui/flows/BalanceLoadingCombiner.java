/*
 * Combines three boolean loading flags into a single busy flag for a four-argument suspend lambda.
 * invoke unboxes the three values into a fresh instance and runs invokeSuspend on it at once.
 * invokeSuspend logs the flags and returns whether any of them is set.
 */
package app.ui.flows;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;

public final class BalanceLoadingCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean loadingBalances;
    public boolean loadingState;
    public boolean loadingHistory;

    public BalanceLoadingCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object loadBalances, Object loading, Object loadingHistory, Object continuation) {
        BalanceLoadingCombiner balanceLoadingCombiner = new BalanceLoadingCombiner(4, (Continuation) continuation);
        balanceLoadingCombiner.loadingBalances = ((Boolean) loadBalances).booleanValue();
        balanceLoadingCombiner.loadingState = ((Boolean) loading).booleanValue();
        balanceLoadingCombiner.loadingHistory = ((Boolean) loadingHistory).booleanValue();
        return balanceLoadingCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj wraps a failed result; the Unit passed from invoke goes through.
        ResultKt.throwOnFailure(obj);

        boolean loadingBalances = this.loadingBalances;
        boolean loadingState = this.loadingState;
        boolean loadingHistory = this.loadingHistory;

        com.kenai.jffi.LogHelper.log("WalletMain", "loadingBalances && loading && loadingHistory: " + loadingBalances + " " + loadingState + " " + loadingHistory);

        // For example, false, true, false gives true; only three false flags give false.
        return (loadingBalances || loadingState || loadingHistory) ? true : false;
    }
}
