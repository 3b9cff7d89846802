/*
 * Wraps an upstream Flow with a fixed integer selector and, on collect, hands the downstream
 * collector, a mode number picked from the selector, the upstream and the continuation to
 * CodeUtils.collectWrapped. Selectors 0 to 28 pass through as the same mode number, and any other
 * value, negative ones included, becomes mode 29. The outcome becomes Unit unless the call
 * suspended, in which case the suspension marker is returned so the caller suspends too.
 */
package app.flow.mapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.support.CodeUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchedFlow implements Flow {
    /**
     * Fixed at construction and final, so every collect on one instance takes the same branch.
     */
    public final int selector;
    /**
     * Not collected here; it is handed to collectWrapped together with the downstream collector.
     */
    public final Flow upstream;

    /**
     * Arguments come upstream first, then selector. No range check is done here; out-of-range
     * selectors are sent to the default branch when collect runs.
     */
    public SwitchedFlow(Flow upstream, int selector) {
        this.selector = selector;
        this.upstream = upstream;
    }

    // Every selector delegates to the shared collector with its own mode; values above 28 use mode 29
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // One result holder per branch; each is written only in its own case and always receives
        // Unit.INSTANCE.
        Unit unit;
        Unit unit2;
        Unit unit3;
        Unit unit4;
        Unit unit5;
        Unit unit6;
        Unit unit7;
        Unit unit8;
        Unit unit9;
        Unit unit10;
        Unit unit11;
        Unit unit12;
        Unit unit13;
        Unit unit14;
        Unit unit15;
        Unit unit16;
        Unit unit17;
        Unit unit18;
        Unit unit19;
        Unit unit20;
        Unit unit21;
        Unit unit22;
        Unit unit23;
        Unit unit24;
        Unit unit25;
        Unit unit26;
        Unit unit27;
        Unit unit28;
        Unit unit29;
        Unit unit30;
        // Both fields are read into locals once, before branching.
        int selector = this.selector;
        Flow flow = this.upstream;
        // Maps the selector to a mode. For example, selector 3 takes case 3 and passes 3, while
        // selector 40 or -1 takes the default branch and passes 29.
        switch (selector) {
            case 0:
                // Selector 0 passes mode 0. collectWrapped either completes or suspends, and its
                // return value tells which.
                Object collectWrapped = CodeUtils.collectWrapped(flowCollector, 0, flow, continuation);
                // Kotlin's marker object that a suspending call returns instead of a finished
                // result.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                // Identity comparison: any result other than the marker, whatever its value, is
                // replaced by Unit.
                if (collectWrapped != suspended) {
                    return unit;
                }
                // Returning the marker tells this method's caller to suspend; the continuation
                // passed down is resumed later.
                return collectWrapped;
            case 1:
                // Selector 1 passes mode 1, with the same completion check as case 0.
                Object collectWrapped2 = CodeUtils.collectWrapped(flowCollector, 1, flow, continuation);
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit2 = Unit.INSTANCE;
                if (collectWrapped2 != suspended2) {
                    return unit2;
                }
                return collectWrapped2;
            case 2:
                // Selector 2 passes mode 2; a completed call yields Unit and a suspended one
                // yields the marker.
                Object collectWrapped3 = CodeUtils.collectWrapped(flowCollector, 2, flow, continuation);
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit3 = Unit.INSTANCE;
                if (collectWrapped3 != suspended3) {
                    return unit3;
                }
                return collectWrapped3;
            case 3:
                // Selector 3 passes mode 3.
                Object collectWrapped4 = CodeUtils.collectWrapped(flowCollector, 3, flow, continuation);
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit4 = Unit.INSTANCE;
                if (collectWrapped4 != suspended4) {
                    return unit4;
                }
                return collectWrapped4;
            case 4:
                // Selector 4 passes mode 4; the upstream and the continuation go through
                // unchanged.
                Object collectWrapped5 = CodeUtils.collectWrapped(flowCollector, 4, flow, continuation);
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit5 = Unit.INSTANCE;
                if (collectWrapped5 != suspended5) {
                    return unit5;
                }
                return collectWrapped5;
            case 5:
                // Selector 5 passes mode 5.
                Object collectWrapped6 = CodeUtils.collectWrapped(flowCollector, 5, flow, continuation);
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit6 = Unit.INSTANCE;
                if (collectWrapped6 != suspended6) {
                    return unit6;
                }
                return collectWrapped6;
            case 6:
                // Selector 6 passes mode 6; the downstream collector is not wrapped before the
                // call.
                Object collectWrapped7 = CodeUtils.collectWrapped(flowCollector, 6, flow, continuation);
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit7 = Unit.INSTANCE;
                if (collectWrapped7 != suspended7) {
                    return unit7;
                }
                return collectWrapped7;
            case 7:
                // Selector 7 passes mode 7.
                Object collectWrapped8 = CodeUtils.collectWrapped(flowCollector, 7, flow, continuation);
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit8 = Unit.INSTANCE;
                if (collectWrapped8 != suspended8) {
                    return unit8;
                }
                return collectWrapped8;
            case 8:
                // Selector 8 passes mode 8, with the same suspend-or-Unit handling.
                Object collectWrapped9 = CodeUtils.collectWrapped(flowCollector, 8, flow, continuation);
                CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit9 = Unit.INSTANCE;
                if (collectWrapped9 != suspended9) {
                    return unit9;
                }
                return collectWrapped9;
            case 9:
                // Selector 9 passes mode 9.
                Object collectWrapped10 = CodeUtils.collectWrapped(flowCollector, 9, flow, continuation);
                CoroutineSingletons suspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit10 = Unit.INSTANCE;
                if (collectWrapped10 != suspended10) {
                    return unit10;
                }
                return collectWrapped10;
            case 10:
                // Selector 10 passes mode 10; each case repeats the call with its own literal, so
                // changing one literal changes only that selector.
                Object collectWrapped11 = CodeUtils.collectWrapped(flowCollector, 10, flow, continuation);
                CoroutineSingletons suspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit11 = Unit.INSTANCE;
                if (collectWrapped11 != suspended11) {
                    return unit11;
                }
                return collectWrapped11;
            case 11:
                // Selector 11 passes mode 11.
                Object collectWrapped12 = CodeUtils.collectWrapped(flowCollector, 11, flow, continuation);
                CoroutineSingletons suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit12 = Unit.INSTANCE;
                if (collectWrapped12 != suspended12) {
                    return unit12;
                }
                return collectWrapped12;
            case 12:
                // Selector 12 passes mode 12.
                Object collectWrapped13 = CodeUtils.collectWrapped(flowCollector, 12, flow, continuation);
                CoroutineSingletons suspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit13 = Unit.INSTANCE;
                if (collectWrapped13 != suspended13) {
                    return unit13;
                }
                return collectWrapped13;
            case 13:
                // Selector 13 passes mode 13; a completed call's return value is still discarded
                // in favour of Unit.
                Object collectWrapped14 = CodeUtils.collectWrapped(flowCollector, 13, flow, continuation);
                CoroutineSingletons suspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit14 = Unit.INSTANCE;
                if (collectWrapped14 != suspended14) {
                    return unit14;
                }
                return collectWrapped14;
            case 14:
                // Selector 14 passes mode 14.
                Object collectWrapped15 = CodeUtils.collectWrapped(flowCollector, 14, flow, continuation);
                CoroutineSingletons suspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit15 = Unit.INSTANCE;
                if (collectWrapped15 != suspended15) {
                    return unit15;
                }
                return collectWrapped15;
            case 15:
                // Selector 15 passes mode 15.
                Object collectWrapped16 = CodeUtils.collectWrapped(flowCollector, 15, flow, continuation);
                CoroutineSingletons suspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit16 = Unit.INSTANCE;
                if (collectWrapped16 != suspended16) {
                    return unit16;
                }
                return collectWrapped16;
            case 16:
                // Selector 16 passes mode 16; the marker check follows as before.
                Object collectWrapped17 = CodeUtils.collectWrapped(flowCollector, 16, flow, continuation);
                CoroutineSingletons suspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit17 = Unit.INSTANCE;
                if (collectWrapped17 != suspended17) {
                    return unit17;
                }
                return collectWrapped17;
            case 17:
                // Selector 17 passes mode 17.
                Object collectWrapped18 = CodeUtils.collectWrapped(flowCollector, 17, flow, continuation);
                CoroutineSingletons suspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit18 = Unit.INSTANCE;
                if (collectWrapped18 != suspended18) {
                    return unit18;
                }
                return collectWrapped18;
            case 18:
                // Selector 18 passes mode 18.
                Object collectWrapped19 = CodeUtils.collectWrapped(flowCollector, 18, flow, continuation);
                CoroutineSingletons suspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit19 = Unit.INSTANCE;
                if (collectWrapped19 != suspended19) {
                    return unit19;
                }
                return collectWrapped19;
            case 19:
                // Selector 19 passes mode 19.
                Object collectWrapped20 = CodeUtils.collectWrapped(flowCollector, 19, flow, continuation);
                CoroutineSingletons suspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit20 = Unit.INSTANCE;
                if (collectWrapped20 != suspended20) {
                    return unit20;
                }
                return collectWrapped20;
            case 20:
                // Selector 20 passes mode 20, with the same completion handling.
                Object collectWrapped21 = CodeUtils.collectWrapped(flowCollector, 20, flow, continuation);
                CoroutineSingletons suspended21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit21 = Unit.INSTANCE;
                if (collectWrapped21 != suspended21) {
                    return unit21;
                }
                return collectWrapped21;
            case 21:
                // Selector 21 passes mode 21.
                Object collectWrapped22 = CodeUtils.collectWrapped(flowCollector, 21, flow, continuation);
                CoroutineSingletons suspended22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit22 = Unit.INSTANCE;
                if (collectWrapped22 != suspended22) {
                    return unit22;
                }
                return collectWrapped22;
            case 22:
                // Selector 22 passes mode 22.
                Object collectWrapped23 = CodeUtils.collectWrapped(flowCollector, 22, flow, continuation);
                CoroutineSingletons suspended23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit23 = Unit.INSTANCE;
                if (collectWrapped23 != suspended23) {
                    return unit23;
                }
                return collectWrapped23;
            case 23:
                // Selector 23 passes mode 23.
                Object collectWrapped24 = CodeUtils.collectWrapped(flowCollector, 23, flow, continuation);
                CoroutineSingletons suspended24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit24 = Unit.INSTANCE;
                if (collectWrapped24 != suspended24) {
                    return unit24;
                }
                return collectWrapped24;
            case 24:
                // Selector 24 passes mode 24.
                Object collectWrapped25 = CodeUtils.collectWrapped(flowCollector, 24, flow, continuation);
                CoroutineSingletons suspended25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit25 = Unit.INSTANCE;
                if (collectWrapped25 != suspended25) {
                    return unit25;
                }
                return collectWrapped25;
            case 25:
                // Selector 25 passes mode 25.
                Object collectWrapped26 = CodeUtils.collectWrapped(flowCollector, 25, flow, continuation);
                CoroutineSingletons suspended26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit26 = Unit.INSTANCE;
                if (collectWrapped26 != suspended26) {
                    return unit26;
                }
                return collectWrapped26;
            case 26:
                // Selector 26 passes mode 26.
                Object collectWrapped27 = CodeUtils.collectWrapped(flowCollector, 26, flow, continuation);
                CoroutineSingletons suspended27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit27 = Unit.INSTANCE;
                if (collectWrapped27 != suspended27) {
                    return unit27;
                }
                return collectWrapped27;
            case 27:
                // Selector 27 passes mode 27.
                Object collectWrapped28 = CodeUtils.collectWrapped(flowCollector, 27, flow, continuation);
                CoroutineSingletons suspended28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit28 = Unit.INSTANCE;
                if (collectWrapped28 != suspended28) {
                    return unit28;
                }
                return collectWrapped28;
            case 28:
                // Selector 28 is the highest value that passes through as its own mode.
                Object collectWrapped29 = CodeUtils.collectWrapped(flowCollector, 28, flow, continuation);
                CoroutineSingletons suspended29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit29 = Unit.INSTANCE;
                if (collectWrapped29 != suspended29) {
                    return unit29;
                }
                return collectWrapped29;
            default:
                // Reached for any selector outside 0 to 28, including negative ones; each of them
                // passes mode 29.
                Object collectWrapped30 = CodeUtils.collectWrapped(flowCollector, 29, flow, continuation);
                CoroutineSingletons suspended30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit30 = Unit.INSTANCE;
                if (collectWrapped30 != suspended30) {
                    return unit30;
                }
                return collectWrapped30;
        }
    }
}
