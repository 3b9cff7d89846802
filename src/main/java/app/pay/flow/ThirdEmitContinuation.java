/*
 * Another resumption frame over PayFlowMapCollector.emit, separate from the second but with the
 * same steps: keep the result, flag the label, call emit again.
 */
package app.pay.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PayFlowMapCollector sink;

    public ThirdEmitContinuation(PayFlowMapCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored unchecked: a failure result is not thrown here but kept in this field.
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        emit = sink.emit(null, this);
        return emit;
    }
}
