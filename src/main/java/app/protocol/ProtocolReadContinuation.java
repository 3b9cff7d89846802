/*
 * Minimal suspension frame for WalletCreationUseCase.isPrivateKeyValid. It keeps only the resumed
 * value and the label, and on resumption it hands itself back to isPrivateKeyValid so the check
 * continues from where it paused.
 */
package app.protocol;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolReadContinuation extends ContinuationImpl {
    public Object result;
    public final WalletCreationUseCase useCase;
    public int label;

    public ProtocolReadContinuation(WalletCreationUseCase walletCreationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = walletCreationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.useCase.isPrivateKeyValid(null, null, this);
    }
}
