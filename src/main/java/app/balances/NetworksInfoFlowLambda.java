/*
 * Runs as a start block for a flow of BalanceDataTaskWrapper. It marks the manager as updating by
 * setting isUpdating to true and logs step "1 loadNetworksInfoFlow" with the captured wrapper. It
 * emits nothing to the collector it gets. invoke goes through create, which copies the captured
 * manager and wrapper into a new instance, and then runs the body.
 */
package app.balances;

import com.veltero.app.managers.BalanceDataTaskWrapper;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class NetworksInfoFlowLambda extends SuspendLambda implements Function2<FlowCollector<? super BalanceDataTaskWrapper>, Continuation<? super Unit>, Object> {
    /**
     * Wrapper captured at construction and passed to logStep on each run.
     */
    public final BalanceDataTaskWrapper $it;
    public final BalancesManager this$0;

    public NetworksInfoFlowLambda(BalancesManager balancesManager, BalanceDataTaskWrapper balanceDataTaskWrapper, Continuation<? super NetworksInfoFlowLambda> continuation) {
        super(2, continuation);
        this.this$0 = balancesManager;
        this.$it = balanceDataTaskWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(FlowCollector<? super BalanceDataTaskWrapper> flowCollector, Continuation<? super Unit> continuation) {
        return ((NetworksInfoFlowLambda) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not kept; only the captured manager and wrapper carry over.
        return new NetworksInfoFlowLambda(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean bool = Boolean.TRUE;
        // The flag is set before logging, so observers of isUpdating see true even if logStep
        // throws.
        this.this$0.isUpdating.setValue(bool);
        BalancesManager.logStep("1 loadNetworksInfoFlow", this.$it);
        return Unit.INSTANCE;
    }
}
