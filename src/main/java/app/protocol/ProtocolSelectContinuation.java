/*
 * Suspension frame for WalletCreationUseCase.createWalletFromSeed. It has slots for the use case,
 * two strings, a ProtocolType, a long and an int. On resumption it stores the delivered value in
 * result and re-enters createWalletFromSeed with this frame, which carries the step label.
 */
package app.protocol;

import com.veltero.app.protocols.ProtocolType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolSelectContinuation extends ContinuationImpl {
    public WalletCreationUseCase savedUseCase;
    public String firstText;
    public String secondText;
    /**
     * Typed slot for a ProtocolType value, next to primitive slots that hold a long and an int
     * without boxing.
     */
    public ProtocolType savedProtocol;
    public long savedLong;
    public int savedInt;
    public Object result;
    public final WalletCreationUseCase useCase;
    public int label;

    public ProtocolSelectContinuation(WalletCreationUseCase walletCreationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = walletCreationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.useCase.createWalletFromSeed(0L, 0, null, null, null, this);
    }
}
