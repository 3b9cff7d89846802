/*
 * Holds the suspended state of WalletFlowMapper.emit. invokeSuspend stores the resume value and
 * re-enters emit with this frame.
 */
package app.sync.collect;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletFlowMapper emitter;

    public SyncEmitContinuation(final WalletFlowMapper walletFlowMapper, final Continuation continuation) {
        super(continuation);
        emitter = walletFlowMapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // Passing null as the value means emit can continue only from what result and this frame
        // hold after it suspended.
        return emitter.emit(null, this);
    }
}
