/*
 * A Flow whose collect hands the collector, the stored upstream flow and the continuation to one
 * shared static call, and the calls differ only in the integer passed with them. The variant fixed
 * at construction picks that integer: values 0 through 28 pass themselves, and every other value,
 * negative ones included, passes 29. The call's own return value is dropped unless it is
 * COROUTINE_SUSPENDED. So collect yields Unit.INSTANCE when the call finishes at once and the
 * suspension marker otherwise. The instance holds only final fields.
 */
package app.pay.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Implements Flow directly rather than through a base class, so collect gets the raw FlowCollector
 * and Continuation and must return the suspension marker itself.
 */
public final class SwitchFlow implements Flow {
    /**
     * Selector for the switch in collect; only 0 to 28 are matched exactly, and anything else
     * falls to the default branch.
     */
    public final int variant;
    /**
     * Passed through untouched on every collect; this class never reads or collects it itself.
     */
    public final Flow upstream;

    /**
     * Parameters arrive in (flow, variant) order although the fields are declared the other way
     * round, so callers must pass the flow first.
     */
    public SwitchFlow(Flow flow, int i) {
        // No validation here: any int is accepted, and only the switch in collect gives it
        // meaning.
        this.variant = i;
        this.upstream = flow;
    }

    // each variant hands its index to the shared collecting helper
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Example: variant 3 reaches case 3 and the call receives 3; variant 35 or -1 reaches
        // default and the call receives 29.
        switch (this.variant) {
            case 0: {
                // The literal index must match the case label; a branch copied without changing
                // its literal would send the call to another index without any error.
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 0, this.upstream, continuation);
                // A return value that is not suspended, whatever it is, is replaced by
                // Unit.INSTANCE; only the COROUTINE_SUSPENDED marker is passed up, so the caller
                // knows to wait for resumption.
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 1: {
                // Variant 1 differs from variant 0 only in the literal passed on; no other state
                // tells them apart.
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 1, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 2: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 2, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 3: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 3, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 4: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 4, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 5: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 5, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 6: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 6, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 7: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 7, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 8: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 8, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 9: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 9, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            // Every branch from here on has the same shape; only the index literal changes.
            case 10: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 10, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 11: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 11, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 12: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 12, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 13: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 13, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 14: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 14, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 15: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 15, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 16: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 16, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 17: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 17, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 18: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 18, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 19: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 19, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 20: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 20, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 21: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 21, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 22: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 22, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 23: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 23, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 24: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 24, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 25: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 25, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 26: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 26, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 27: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 27, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 28: {
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 28, this.upstream, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            // Catches variant 29 as well as anything outside 0 to 28, so a new explicit variant
            // must be added as a case above this branch.
            default: {
                // Index 29 is hard-coded, so every out-of-range variant behaves exactly like
                // variant 29.
                Object o = com.fasterxml.jackson.databind.node.a.e(flowCollector, 29, this.upstream, continuation);
                // Same suspension check as every numbered case.
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
        }
    }
}
