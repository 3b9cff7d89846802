package app.flow11;

import app.payroll.actions.StringUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Wraps a source Flow and delegates all collection to StringUtils.collectWithMapping, which
 * receives the collector, the source and a mode derived from index.
 */
public final class SwitchableFlow implements Flow {

    public final Flow source;
    public final int index;

    public SwitchableFlow(Flow flow, int index) {
        this.index = index;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Indices outside 0..28 all collect with mode 29.
        int mode = index >= 0 && index <= 28 ? index : 29;
        // For example, index 7 collects with mode 7, while index -3 or 40 both collect with mode
        // 29.
        Object result = StringUtils.collectWithMapping(collector, mode, source, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
