/*
 * Holds the suspended state of WalletFlowCollector.emit. When resumed, it saves the result and
 * calls emit again with this frame so emission continues.
 */
package app.cache;

import app.wallet.flow.WalletFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletFlowCollector emitter;

    public WalletEmitContinuation(final WalletFlowCollector eventCraftCollector, final Continuation continuation) {
        super(continuation);
        emitter = eventCraftCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // The emitted value is null here, and emit's return, whether a value or
        // COROUTINE_SUSPENDED, goes back to ContinuationImpl unchanged.
        return emitter.emit(null, this);
    }
}
