/*
 * Wraps a source flow so that collecting it collects the source through a WalletFlowCollector.
 * That collector is built around the downstream collector and a variant number taken from index.
 * The index is fixed at construction and picks the variant on every collect. Values 0 to 10 pass
 * through unchanged and every other value maps to 11. The source's result is passed on only when
 * it is the suspension marker; otherwise Unit is returned.
 */
package app.wallet.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Selects the collector variant; it is final, so one instance always collects with the same
     * variant.
     */
    public final int index;
    public final Flow source;

    public IndexedFlow(Flow flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        Flow flow = this.source;
        // Indices above 10 fall through to collector variant 11.
        switch (i) {
            case 0: {
                // A new WalletFlowCollector is made on each collect call, so separate collections
                // never share a collector instance.
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 0), continuation);
                // Identity check against COROUTINE_SUSPENDED: when the source suspends, the marker
                // is returned so the caller suspends too. Any other return is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 1), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 2: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 2), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 3: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 3), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 4: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 4), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 5: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 5), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 6: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 6), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 7: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 7), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 8: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 8), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 9: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 9), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 10: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 10), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                Object collect = flow.collect(new WalletFlowCollector(flowCollector, 11), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
