/*
 * Flow that hands collection of a wrapped source to StringUtils.collectWithIndex, passing the
 * downstream collector, an index chosen by the selector, the source and the caller's continuation.
 * The selector is fixed at construction, so one instance always uses the same index. Values 0 to
 * 28 pass through unchanged and anything else becomes 29. Whatever collectWithIndex returns is
 * reduced to two outcomes: the suspension marker, which is handed back so the caller suspends, or
 * Unit otherwise.
 */
package app.payroll.actions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MultiStepFlow implements Flow {
    /**
     * Fixed per instance; it picks the index handed to collectWithIndex on every collect.
     */
    public final int selector;
    /**
     * Never collected directly here; it is passed on to collectWithIndex each time.
     */
    public final Flow source;

    public MultiStepFlow(Flow flow, int i) {
        this.selector = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Copied to a local before the switch, and every branch passes this same reference.
        Flow flow = this.source;
        // Selector and index agree for 0 through 28, e.g. selector 12 calls collectWithIndex with
        // 12; only the default branch departs from that.
        switch (this.selector) {
            case 0:
                // Example: a MultiStepFlow built with selector 0 sends index 0 together with the
                // collector, the source and the continuation, in that argument order.
                Object indexed = StringUtils.collectWithIndex(flowCollector, 0, flow, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged, or the caller would treat a
                // paused collection as finished; any other value, including a non-Unit one, is
                // replaced by Unit.
                return indexed == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed : Unit.INSTANCE;
            case 1:
                Object indexed2 = StringUtils.collectWithIndex(flowCollector, 1, flow, continuation);
                return indexed2 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed2 : Unit.INSTANCE;
            case 2:
                Object indexed3 = StringUtils.collectWithIndex(flowCollector, 2, flow, continuation);
                return indexed3 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed3 : Unit.INSTANCE;
            case 3:
                // Each case keeps its result in its own local; only the index literal differs
                // between branches.
                Object indexed4 = StringUtils.collectWithIndex(flowCollector, 3, flow, continuation);
                return indexed4 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed4 : Unit.INSTANCE;
            case 4:
                Object indexed5 = StringUtils.collectWithIndex(flowCollector, 4, flow, continuation);
                return indexed5 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed5 : Unit.INSTANCE;
            case 5:
                Object indexed6 = StringUtils.collectWithIndex(flowCollector, 5, flow, continuation);
                return indexed6 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed6 : Unit.INSTANCE;
            case 6:
                // Index 6, like every index up to 28, equals the case label, so adding a case
                // means keeping these two numbers in step.
                Object indexed7 = StringUtils.collectWithIndex(flowCollector, 6, flow, continuation);
                return indexed7 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed7 : Unit.INSTANCE;
            case 7:
                Object indexed8 = StringUtils.collectWithIndex(flowCollector, 7, flow, continuation);
                return indexed8 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed8 : Unit.INSTANCE;
            case 8:
                Object indexed9 = StringUtils.collectWithIndex(flowCollector, 8, flow, continuation);
                return indexed9 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed9 : Unit.INSTANCE;
            case 9:
                Object indexed10 = StringUtils.collectWithIndex(flowCollector, 9, flow, continuation);
                return indexed10 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed10 : Unit.INSTANCE;
            case 10:
                Object indexed11 = StringUtils.collectWithIndex(flowCollector, 10, flow, continuation);
                return indexed11 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed11 : Unit.INSTANCE;
            case 11:
                Object indexed12 = StringUtils.collectWithIndex(flowCollector, 11, flow, continuation);
                return indexed12 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed12 : Unit.INSTANCE;
            case 12:
                Object indexed13 = StringUtils.collectWithIndex(flowCollector, 12, flow, continuation);
                return indexed13 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed13 : Unit.INSTANCE;
            case 13:
                Object indexed14 = StringUtils.collectWithIndex(flowCollector, 13, flow, continuation);
                return indexed14 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed14 : Unit.INSTANCE;
            case 14:
                Object indexed15 = StringUtils.collectWithIndex(flowCollector, 14, flow, continuation);
                return indexed15 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed15 : Unit.INSTANCE;
            case 15:
                Object indexed16 = StringUtils.collectWithIndex(flowCollector, 15, flow, continuation);
                return indexed16 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed16 : Unit.INSTANCE;
            case 16:
                Object indexed17 = StringUtils.collectWithIndex(flowCollector, 16, flow, continuation);
                return indexed17 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed17 : Unit.INSTANCE;
            case 17:
                // Selector 17 yields index 17; nothing here checks the index, so its range is
                // whatever collectWithIndex accepts.
                Object indexed18 = StringUtils.collectWithIndex(flowCollector, 17, flow, continuation);
                return indexed18 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed18 : Unit.INSTANCE;
            case 18:
                Object indexed19 = StringUtils.collectWithIndex(flowCollector, 18, flow, continuation);
                return indexed19 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed19 : Unit.INSTANCE;
            case 19:
                Object indexed20 = StringUtils.collectWithIndex(flowCollector, 19, flow, continuation);
                return indexed20 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed20 : Unit.INSTANCE;
            case 20:
                Object indexed21 = StringUtils.collectWithIndex(flowCollector, 20, flow, continuation);
                return indexed21 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed21 : Unit.INSTANCE;
            case 21:
                Object indexed22 = StringUtils.collectWithIndex(flowCollector, 21, flow, continuation);
                return indexed22 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed22 : Unit.INSTANCE;
            case 22:
                Object indexed23 = StringUtils.collectWithIndex(flowCollector, 22, flow, continuation);
                return indexed23 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed23 : Unit.INSTANCE;
            case 23:
                Object indexed24 = StringUtils.collectWithIndex(flowCollector, 23, flow, continuation);
                return indexed24 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed24 : Unit.INSTANCE;
            case 24:
                Object indexed25 = StringUtils.collectWithIndex(flowCollector, 24, flow, continuation);
                return indexed25 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed25 : Unit.INSTANCE;
            case 25:
                Object indexed26 = StringUtils.collectWithIndex(flowCollector, 25, flow, continuation);
                return indexed26 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed26 : Unit.INSTANCE;
            case 26:
                Object indexed27 = StringUtils.collectWithIndex(flowCollector, 26, flow, continuation);
                return indexed27 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed27 : Unit.INSTANCE;
            case 27:
                Object indexed28 = StringUtils.collectWithIndex(flowCollector, 27, flow, continuation);
                return indexed28 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed28 : Unit.INSTANCE;
            case 28:
                // 28 is the last selector with its own branch; 29 reaches the same call through
                // the default branch.
                Object indexed29 = StringUtils.collectWithIndex(flowCollector, 28, flow, continuation);
                return indexed29 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed29 : Unit.INSTANCE;
            // Catches 29 and every other unlisted selector: 30, 100 and -1 all become index 29, so
            // instances with different selectors can behave alike.
            default:
                Object indexed30 = StringUtils.collectWithIndex(flowCollector, 29, flow, continuation);
                // Same suspension rule as every branch above: pass the marker through, otherwise
                // report Unit.
                return indexed30 == CoroutineSingletons.COROUTINE_SUSPENDED ? indexed30 : Unit.INSTANCE;
        }
    }
}
