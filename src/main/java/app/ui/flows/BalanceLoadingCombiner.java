package app.ui.flows;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reports true while any one of balances, general state or history is still loading.
 */
public final class BalanceLoadingCombiner extends kn.i_2 implements rn.o_2 {
    public boolean loadingBalances;
    public boolean loadingState;
    public boolean loadingHistory;

    public BalanceLoadingCombiner(int i, in.a continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object loadBalances, Object loading, Object loadingHistory, Object continuation) {
        BalanceLoadingCombiner balanceLoadingCombiner = new BalanceLoadingCombiner(4, (in.a) continuation);
        balanceLoadingCombiner.loadingBalances = ((Boolean) loadBalances).booleanValue();
        balanceLoadingCombiner.loadingState = ((Boolean) loading).booleanValue();
        balanceLoadingCombiner.loadingHistory = ((Boolean) loadingHistory).booleanValue();
        return balanceLoadingCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        en.n_2.b(obj);

        boolean loadingBalances = this.loadingBalances;
        boolean loadingState = this.loadingState;
        boolean loadingHistory = this.loadingHistory;

        com.kenai.jffi.LogHelper.log("WalletMain", "loadingBalances && loading && loadingHistory: " + loadingBalances + " " + loadingState + " " + loadingHistory);

        // This is an OR despite the log text, e.g. false, true, false gives true; only all three
        // false gives false.
        return (loadingBalances || loadingState || loadingHistory) ? true : false;
    }
}
