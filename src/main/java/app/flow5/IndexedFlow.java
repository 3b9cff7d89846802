/*
 * Flow whose collection passes the downstream collector, a fixed integer chosen at construction,
 * and the wrapped upstream flow to CodeUtils.collectFlow, then adapts that call's result to the
 * flow protocol. The integer sent is one of thirty values, 0 through 29. Both fields are final, so
 * every collection of the same instance sends the same value. The method returns either the
 * coroutine suspension marker, passed back so the caller suspends, or Unit once collection has
 * finished without suspending.
 */
package app.flow5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.support.CodeUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that collects its upstream through CodeUtils.collectFlow with a fixed index. */
public final class IndexedFlow implements Flow {
    /**
     * Read on every collect; 0 through 28 are forwarded as they are, and anything else becomes 29.
     */
    public final int index;
    /**
     * Flow that CodeUtils.collectFlow reads from; it is stored without a null check.
     */
    public final Flow upstream;

    /**
     * Argument order is upstream first, then index, the reverse of the field order.
     */
    public IndexedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * All the work is left to CodeUtils.collectFlow; this method only picks the integer and
     * translates the return value.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each case passes its own label as a literal, so index 7 leads to collectFlow(collector,
        // 7, upstream, continuation); within 0..28 the switch maps the index to itself.
        switch (this.index) {
            case 0: {
                // The caller's continuation is passed through unchanged, so collect keeps no state
                // of its own across a suspension.
                Object result = CodeUtils.collectFlow(collector, 0, upstream, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
                // value from collectFlow is dropped and replaced by Unit, the completion value of
                // collect.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                // This case and every later one repeat case 0, differing only in the literal
                // passed as the second argument.
                Object result = CodeUtils.collectFlow(collector, 1, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = CodeUtils.collectFlow(collector, 2, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = CodeUtils.collectFlow(collector, 3, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = CodeUtils.collectFlow(collector, 4, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = CodeUtils.collectFlow(collector, 5, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = CodeUtils.collectFlow(collector, 6, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = CodeUtils.collectFlow(collector, 7, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = CodeUtils.collectFlow(collector, 8, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = CodeUtils.collectFlow(collector, 9, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = CodeUtils.collectFlow(collector, 10, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Object result = CodeUtils.collectFlow(collector, 11, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Object result = CodeUtils.collectFlow(collector, 12, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Object result = CodeUtils.collectFlow(collector, 13, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = CodeUtils.collectFlow(collector, 14, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = CodeUtils.collectFlow(collector, 15, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = CodeUtils.collectFlow(collector, 16, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                Object result = CodeUtils.collectFlow(collector, 17, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                Object result = CodeUtils.collectFlow(collector, 18, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                Object result = CodeUtils.collectFlow(collector, 19, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                Object result = CodeUtils.collectFlow(collector, 20, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                Object result = CodeUtils.collectFlow(collector, 21, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                Object result = CodeUtils.collectFlow(collector, 22, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                Object result = CodeUtils.collectFlow(collector, 23, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = CodeUtils.collectFlow(collector, 24, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = CodeUtils.collectFlow(collector, 25, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = CodeUtils.collectFlow(collector, 26, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = CodeUtils.collectFlow(collector, 27, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Last explicit case: index 28 forwards 28, and the next integer up, 29, falls into
            // default.
            case 28: {
                Object result = CodeUtils.collectFlow(collector, 28, upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Covers every index outside 0..28: a negative index such as -1, or 29 and above such
            // as 40, is collected as 29, so instances built with 29 and with 500 behave the same.
            default: {
                // The literal 29 is used rather than this.index, so an out-of-range value is never
                // forwarded.
                Object result = CodeUtils.collectFlow(collector, 29, upstream, continuation);
                // Same translation as the other cases: the suspension marker passes through, and
                // any other result becomes Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
