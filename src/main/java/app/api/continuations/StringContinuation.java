/*
 * Holds the resumption state for TransactionRepository.loadTransaction. On resume, invokeSuspend
 * keeps the delivered value and sets the top bit of stateBits. It then calls loadTransaction again
 * with null for its ordinary argument and this object as continuation.
 */
package app.api.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StringContinuation extends ContinuationImpl {
    public Object result;
    public String text;
    public TransactionRepository source;
    public int stateBits;
    public final TransactionRepository owner;

    public StringContinuation(TransactionRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadTransaction(null, this);
    }
}
