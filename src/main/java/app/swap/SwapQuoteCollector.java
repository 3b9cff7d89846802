/*
 * Five-argument suspend lambda that turns a network, a token, a counter token and an integer into
 * swap data through SwapDataFetcher.createSwapData. invoke casts the arguments, stores them in a
 * fresh instance's fields and runs invokeSuspend at once, which reads them back from those fields.
 * Only a non-null native token yields a result; in every other case null is returned.
 */
package app.swap;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;

import app.swap2.SwapDataFetcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SwapQuoteCollector extends SuspendLambda implements Function5 {

    /**
     * Slots filled by invoke and read by invokeSuspend; each invoke writes them on a new instance,
     * so calls never share them.
     */
    public BalanceNetworkEntity L$0;
    public BalanceTokenEntity L$1;
    public BalanceTokenEntity L$2;
    public int I$0;
    public final SwapCreateViewModel viewModel;

    public SwapQuoteCollector(SwapCreateViewModel viewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object network, Object token, Object counterToken, Object number, Object completion) {
        BalanceNetworkEntity balanceNetworkEntity = (BalanceNetworkEntity) network;
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) token;
        BalanceTokenEntity balanceTokenEntity2 = (BalanceTokenEntity) counterToken;
        // Any Number is accepted: a Double of 2.9 becomes 2, and a Long beyond int range wraps.
        int intValue = ((Number) number).intValue();
        Continuation continuation = (Continuation) completion;
        SwapQuoteCollector swapQuoteCollector = new SwapQuoteCollector(viewModel, continuation);
        swapQuoteCollector.L$0 = balanceNetworkEntity;
        swapQuoteCollector.L$1 = balanceTokenEntity;
        swapQuoteCollector.L$2 = balanceTokenEntity2;
        swapQuoteCollector.I$0 = intValue;
        return swapQuoteCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BalanceNetworkEntity network = L$0;
        BalanceTokenEntity token = L$1;
        BalanceTokenEntity counterToken = L$2;
        int intValue = I$0;
        // Example: a missing or non-native token returns null without calling the fetcher; network
        // and counterToken are not checked here.
        if (token == null || !token.isNative()) {
            return null;
        }
        // The balance goes to the fetcher as plain text, not as a number.
        String plainString = token.getTokenBalance().toPlainString();
        return SwapDataFetcher.createSwapData(network, token, counterToken, plainString, intValue);
    }
}
