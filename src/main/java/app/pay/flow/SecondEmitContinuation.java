/*
 * Resumption frame for a suspended PayFlowMapCollector.emit call: when resumed, it saves the
 * incoming result, sets bit 31 of label and calls the sink's emit again with itself.
 */
package app.pay.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PayFlowMapCollector sink;

    public SecondEmitContinuation(PayFlowMapCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        // Whatever emit returns, COROUTINE_SUSPENDED included, goes straight back to the resumer,
        // which then stops until the next resumption.
        emit = sink.emit(null, this);
        return emit;
    }
}
