/*
 * Suspension frame for WalletCreationUseCase.saveWallet, the widest here, with three object slots,
 * four string slots and a long next to the use case. When resumed it saves the delivered value in
 * result and calls saveWallet again with itself, so execution continues at the stored label.
 */
package app.protocol;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolSendContinuation extends ContinuationImpl {
    public WalletCreationUseCase savedUseCase;
    /**
     * Three untyped Object slots for values that are not Strings, separate from the four String
     * slots below.
     */
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public long savedLong;
    public Object result;
    public final WalletCreationUseCase useCase;
    public int label;

    public ProtocolSendContinuation(WalletCreationUseCase walletCreationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = walletCreationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.useCase.saveWallet(null, null, null, null, null, null, this);
    }
}
