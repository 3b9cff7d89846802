package app.protocol;

import app.error2.StringResException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for importWalletByPrivateKey; the saved texts keep its locals across a suspension.
 */
public final class ProtocolParseContinuation extends ContinuationImpl {
    public WalletCreationUseCase savedUseCase;
    public String firstText;
    public String secondText;
    public String thirdText;
    public Object result;
    public final WalletCreationUseCase useCase;
    public int label;

    public ProtocolParseContinuation(WalletCreationUseCase walletCreationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = walletCreationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value or failure for the import to read.
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        // Null arguments are ignored on resume; a failure may surface as StringResException.
        try {
            return this.useCase.importWalletByPrivateKey(null, null, null, null, this);
        } catch (StringResException e) {
            throw rethrow(e);
        }
    }

    // Kotlin declares no checked exceptions: the callee's exception is rethrown as it is.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
