/*
 * Keeps the state of one suspended emit call on a WalletFlowCollector2; on resume, invokeSuspend
 * records the delivered value and calls emit again with this object.
 */
package app.flow.collect;

import app.balances.WalletFlowCollector2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenCollectContinuation extends ContinuationImpl {
    public final WalletFlowCollector2 flow;
    /**
     * Resume point chosen by emit; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;
    public TokenCollectContinuation(WalletFlowCollector2 walletFlow, Continuation continuation) {
        super(continuation);
        this.flow = walletFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; emit gets this object, carrying the stored result and
        // label.
        return flow.emit(null, this);
    }
}
