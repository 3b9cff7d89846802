/*
 * Lets a suspended FlowDispatchCollector emit resume: the frame keeps the owner and the label and
 * receives the resumed result.
 */
package app.balances;

import app.flow3.FlowDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public final FlowDispatchCollector this$0;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(FlowDispatchCollector flowDispatchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame in the sign bit while preserving the rest, so label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
