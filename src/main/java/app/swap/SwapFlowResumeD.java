/*
 * Resumption frame for WalletFlowMapper.emit with identical steps: store the incoming result, flag
 * the label, call emit again.
 */
package app.swap;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapFlowResumeD extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * The only link back to the mapper; it is set at construction and used on every resume.
     */
    public final WalletFlowMapper emitter;

    public SwapFlowResumeD(WalletFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        emit = emitter.emit(null, this);
        return emit;
    }
}
