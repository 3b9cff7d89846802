/*
 * Frame for a FlowDispatchCollector emit that suspended, with an extra public slot for a
 * FlowCollector alongside the owner, the label and the result.
 */
package app.payroll.actions;

import app.flow3.FlowDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    /**
     * Starts null; nothing in this class assigns it, so only outside code can fill it.
     */
    public FlowCollector collector;
    public final FlowDispatchCollector this$0;
    public Object result;
    public int label;

    public FlowCollectContinuation(FlowDispatchCollector flowDispatchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
