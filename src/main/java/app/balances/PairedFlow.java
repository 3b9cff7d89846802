/*
 * Flow that collects its source through a WalletFlowCollector2, which wraps the downstream
 * collector, the stored pair and an index taken from the selector. Each collect call builds a new
 * wrapper, and the return value only reports whether collection suspended.
 */
package app.balances;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairedFlow implements Flow {
    public final int selector;
    public final Pair pair;
    public final Flow source;

    public PairedFlow(Flow flow, Pair pair, int i) {
        this.selector = i;
        this.source = flow;
        this.pair = pair;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Selectors 0 and 1 pass themselves as the index; any other value, such as 5 or -1, passes
        // 2.
        switch (this.selector) {
            case 0:
                Object objCollect = this.source.collect(new WalletFlowCollector2(flowCollector, this.pair, 0), continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller suspend; any other return value
                // collapses to Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new WalletFlowCollector2(flowCollector, this.pair, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                Object objCollect3 = this.source.collect(new WalletFlowCollector2(flowCollector, this.pair, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
