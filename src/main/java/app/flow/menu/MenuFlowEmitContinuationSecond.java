/*
 * Holds what a suspended CaseMappingCollector.emit needs to continue: the collector itself, the
 * resumed result and the label.
 */
package app.flow.menu;

import app.flow5.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuFlowEmitContinuationSecond extends ContinuationImpl {
    public final CaseMappingCollector collector;
    public Object result;
    public int label;

    public MenuFlowEmitContinuationSecond(CaseMappingCollector caseMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label is switched on without changing the lower bits before emit is
        // called again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
