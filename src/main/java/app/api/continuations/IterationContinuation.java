/*
 * Holds the resumption state for WalletDbOperations.reorderWallets. On resume, invokeSuspend
 * stores the delivered value and sets the top bit of stateBits. It then calls reorderWallets
 * again, passing null for its other argument and this object as the continuation.
 */
package app.api.continuations;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IterationContinuation extends ContinuationImpl {

    public WalletDbOperations source;
    public Object result;
    public int stateBits;
    public final WalletDbOperations owner;
    public Iterator iterator;

    public IterationContinuation(WalletDbOperations owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.reorderWallets(null, this);
    }
}
