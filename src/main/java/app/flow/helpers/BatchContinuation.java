/*
 * Suspended-call state for WalletAddressCollector.emit, which re-enters that method on resume.
 */
package app.flow.helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class BatchContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final WalletAddressCollector owner;
    public Object savedState;
    public Object savedValue;
    public FlowCollector collector;

    public BatchContinuation(WalletAddressCollector walletAddressCollector, Continuation continuation) {
        super(continuation);
        this.owner = walletAddressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits, then re-enters emit with a null value, so
        // the resumed value reaches emit only through result.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
