/*
 * Resumption frame for WalletFlowMapper.emit; every resume stores the result, sets bit 31 of label
 * and calls emit again with this frame.
 */
package app.swap;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapFlowResumeC extends ContinuationImpl {

    public Object result;
    public int label;
    public final WalletFlowMapper emitter;

    public SwapFlowResumeC(WalletFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        // Returns emit's result directly, so a COROUTINE_SUSPENDED from emit keeps the coroutine
        // suspended.
        emit = emitter.emit(null, this);
        return emit;
    }
}
