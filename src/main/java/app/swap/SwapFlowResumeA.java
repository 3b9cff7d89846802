/*
 * Resumption frame used with WalletFlowMapper.emit: it saves the resumed result, ORs 0x80000000
 * into label and hands itself back to emit.
 */
package app.swap;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapFlowResumeA extends ContinuationImpl {

    /**
     * Holds the raw resumed value, possibly a failure, since nothing here calls throwOnFailure.
     */
    public Object result;
    public int label;
    public final WalletFlowMapper emitter;

    public SwapFlowResumeA(WalletFlowMapper emitter, Continuation continuation) {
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
