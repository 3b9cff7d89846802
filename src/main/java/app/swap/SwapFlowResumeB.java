/*
 * Resumption frame for WalletFlowMapper.emit with the same steps as its siblings: store the
 * result, flag the label, call emit again.
 */
package app.swap;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapFlowResumeB extends ContinuationImpl {

    public Object result;
    /**
     * Example: a label of 0 reads 0x80000000, which is Integer.MIN_VALUE, once invokeSuspend has
     * run.
     */
    public int label;
    public final WalletFlowMapper emitter;

    public SwapFlowResumeB(WalletFlowMapper emitter, Continuation continuation) {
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
