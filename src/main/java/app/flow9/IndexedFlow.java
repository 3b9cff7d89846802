/*
 * Wraps a source Flow and, on collect, hands the whole collection to
 * StringUtils.collectWithTransform, passing the collector, an index chosen from variant, the
 * source and the caller's continuation. The switch maps variants 0 to 28 to the same index and
 * every other value, 29 and above or negative, to 29, so the helper only sees indices 0 to 29.
 * Each branch returns COROUTINE_SUSPENDED unchanged when the helper suspends and otherwise Unit,
 * dropping any other value the helper returned. The helper alone decides what each index does with
 * the items.
 */
package app.flow9;

import app.payroll.actions.StringUtils;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    // index handed to the shared collect helper
    public final int variant;
    /**
     * Upstream flow, given unchanged to the helper. This class never collects it directly.
     */
    public final Flow source;

    /**
     * Takes the flow first and the index second, while the fields are listed in the opposite
     * order. No range check is done, so any int is accepted and only resolved when collect runs.
     */
    public IndexedFlow(Flow flow, int i) {
        this.variant = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // One branch per known variant. Each case body is the same call and differs only in the
        // literal index, so a new variant needs its own case or it falls into default and
        // collapses onto index 29.
        switch (this.variant) {
            case 0:
                // The caller's continuation is passed straight through, so if the helper suspends,
                // the caller is later resumed through that continuation rather than through this
                // method.
                Object collectWithTransform = StringUtils.collectWithTransform(collector, 0, this.source, continuation);
                // Reference comparison with the COROUTINE_SUSPENDED singleton is the coroutine
                // signal for "not finished yet". The marker must be returned as is so that the
                // caller suspends too.
                if (collectWithTransform == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform;
                }
                // Finished without suspending: the helper's own return value is discarded and Unit
                // is reported, because collect completes with Unit.
                return Unit.INSTANCE;
            case 1:
                // Variant 1 takes the same path with index 1. The check and the Unit return below
                // follow the pattern of case 0.
                Object collectWithTransform2 = StringUtils.collectWithTransform(collector, 1, this.source, continuation);
                if (collectWithTransform2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform2;
                }
                return Unit.INSTANCE;
            case 2:
                // Variant 2 goes to index 2.
                Object collectWithTransform3 = StringUtils.collectWithTransform(collector, 2, this.source, continuation);
                if (collectWithTransform3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform3;
                }
                return Unit.INSTANCE;
            case 3:
                // Variant 3 goes to index 3. As in every explicit case, the returned object is
                // either the suspension marker or Unit.
                Object collectWithTransform4 = StringUtils.collectWithTransform(collector, 3, this.source, continuation);
                if (collectWithTransform4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform4;
                }
                return Unit.INSTANCE;
            case 4:
                Object collectWithTransform5 = StringUtils.collectWithTransform(collector, 4, this.source, continuation);
                if (collectWithTransform5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform5;
                }
                return Unit.INSTANCE;
            case 5:
                Object collectWithTransform6 = StringUtils.collectWithTransform(collector, 5, this.source, continuation);
                if (collectWithTransform6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform6;
                }
                return Unit.INSTANCE;
            case 6:
                Object collectWithTransform7 = StringUtils.collectWithTransform(collector, 6, this.source, continuation);
                if (collectWithTransform7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform7;
                }
                return Unit.INSTANCE;
            case 7:
                Object collectWithTransform8 = StringUtils.collectWithTransform(collector, 7, this.source, continuation);
                if (collectWithTransform8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform8;
                }
                return Unit.INSTANCE;
            case 8:
                Object collectWithTransform9 = StringUtils.collectWithTransform(collector, 8, this.source, continuation);
                if (collectWithTransform9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform9;
                }
                return Unit.INSTANCE;
            case 9:
                // Index 9, with the same suspend-or-Unit result handling.
                Object collectWithTransform10 = StringUtils.collectWithTransform(collector, 9, this.source, continuation);
                if (collectWithTransform10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform10;
                }
                return Unit.INSTANCE;
            case 10:
                // Variant 10 passes 10. The literal must match the case label, since nothing in
                // the code ties the two together.
                Object collectWithTransform11 = StringUtils.collectWithTransform(collector, 10, this.source, continuation);
                if (collectWithTransform11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform11;
                }
                return Unit.INSTANCE;
            case 11:
                Object collectWithTransform12 = StringUtils.collectWithTransform(collector, 11, this.source, continuation);
                if (collectWithTransform12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform12;
                }
                return Unit.INSTANCE;
            case 12:
                Object collectWithTransform13 = StringUtils.collectWithTransform(collector, 12, this.source, continuation);
                if (collectWithTransform13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform13;
                }
                return Unit.INSTANCE;
            case 13:
                Object collectWithTransform14 = StringUtils.collectWithTransform(collector, 13, this.source, continuation);
                if (collectWithTransform14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform14;
                }
                return Unit.INSTANCE;
            case 14:
                Object collectWithTransform15 = StringUtils.collectWithTransform(collector, 14, this.source, continuation);
                if (collectWithTransform15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform15;
                }
                return Unit.INSTANCE;
            case 15:
                // Variant 15 goes to index 15.
                Object collectWithTransform16 = StringUtils.collectWithTransform(collector, 15, this.source, continuation);
                if (collectWithTransform16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform16;
                }
                return Unit.INSTANCE;
            case 16:
                Object collectWithTransform17 = StringUtils.collectWithTransform(collector, 16, this.source, continuation);
                if (collectWithTransform17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform17;
                }
                return Unit.INSTANCE;
            case 17:
                Object collectWithTransform18 = StringUtils.collectWithTransform(collector, 17, this.source, continuation);
                if (collectWithTransform18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform18;
                }
                return Unit.INSTANCE;
            case 18:
                Object collectWithTransform19 = StringUtils.collectWithTransform(collector, 18, this.source, continuation);
                if (collectWithTransform19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform19;
                }
                return Unit.INSTANCE;
            case 19:
                Object collectWithTransform20 = StringUtils.collectWithTransform(collector, 19, this.source, continuation);
                if (collectWithTransform20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform20;
                }
                return Unit.INSTANCE;
            case 20:
                // Index 20. A mismatch between a case label and its literal would silently send
                // collection to another helper branch.
                Object collectWithTransform21 = StringUtils.collectWithTransform(collector, 20, this.source, continuation);
                if (collectWithTransform21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform21;
                }
                return Unit.INSTANCE;
            case 21:
                Object collectWithTransform22 = StringUtils.collectWithTransform(collector, 21, this.source, continuation);
                if (collectWithTransform22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform22;
                }
                return Unit.INSTANCE;
            case 22:
                // Variant 22 goes to index 22.
                Object collectWithTransform23 = StringUtils.collectWithTransform(collector, 22, this.source, continuation);
                if (collectWithTransform23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform23;
                }
                return Unit.INSTANCE;
            case 23:
                Object collectWithTransform24 = StringUtils.collectWithTransform(collector, 23, this.source, continuation);
                if (collectWithTransform24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform24;
                }
                return Unit.INSTANCE;
            case 24:
                Object collectWithTransform25 = StringUtils.collectWithTransform(collector, 24, this.source, continuation);
                if (collectWithTransform25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform25;
                }
                return Unit.INSTANCE;
            case 25:
                Object collectWithTransform26 = StringUtils.collectWithTransform(collector, 25, this.source, continuation);
                if (collectWithTransform26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform26;
                }
                return Unit.INSTANCE;
            case 26:
                Object collectWithTransform27 = StringUtils.collectWithTransform(collector, 26, this.source, continuation);
                if (collectWithTransform27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform27;
                }
                return Unit.INSTANCE;
            case 27:
                Object collectWithTransform28 = StringUtils.collectWithTransform(collector, 27, this.source, continuation);
                if (collectWithTransform28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform28;
                }
                return Unit.INSTANCE;
            case 28:
                // Case 28 is the last explicit one, and variant 28 maps to index 28.
                Object collectWithTransform29 = StringUtils.collectWithTransform(collector, 28, this.source, continuation);
                if (collectWithTransform29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform29;
                }
                return Unit.INSTANCE;
            // Catches 29 and every value outside 0 to 28, including negatives: variant 29, 30 or
            // -5 all reach the helper as index 29.
            default:
                // The literal 29 is used here, not this.variant, so an out-of-range variant never
                // reaches the helper as it is.
                Object collectWithTransform30 = StringUtils.collectWithTransform(collector, 29, this.source, continuation);
                // Same suspension pass-through as in the explicit cases.
                if (collectWithTransform30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWithTransform30;
                }
                // Unit here as in every other branch, so callers see one completion value whatever
                // the variant.
                return Unit.INSTANCE;
        }
    }
}
