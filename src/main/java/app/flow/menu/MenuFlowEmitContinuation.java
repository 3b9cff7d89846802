/*
 * Resume state for one suspended CaseMappingCollector.emit call: the collector to re-enter, the
 * result delivered on resume, and a label.
 */
package app.flow.menu;

import app.flow5.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuFlowEmitContinuation extends ContinuationImpl {
    public final CaseMappingCollector collector;
    public Object result;
    public int label;

    public MenuFlowEmitContinuation(CaseMappingCollector caseMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the top bit of label and keeps the rest, then re-enters emit with a null
        // value; the delivered outcome travels in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
