/*
 * Continuation for FlowEmitter.emit: it records the value the coroutine resumes with and
 * re-invokes emit on the processor it was created for.
 */
package app.flow.helpers;

import app.flow6.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorSinkContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowEmitter processor;

    public ProcessorSinkContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.processor = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so a resumeState of 2 becomes
        // -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return this.processor.emit(null, this);
    }
}
