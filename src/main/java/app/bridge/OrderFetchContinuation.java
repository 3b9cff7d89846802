/*
 * Suspension state for BridgeInteractor.createOrder, holding only the resume value and the step
 * label.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OrderFetchContinuation extends ContinuationImpl {
    public OrderFetchContinuation(BridgeInteractor repository, Continuation continuation) {
        super(continuation);
        this.owner =repository;
    }

    public Object result;
    public int label;


    public final BridgeInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The five leading arguments are null, so the resumed call works from this continuation
        // alone.
        return owner.createOrder(null, null, null, null, null, this );
    }
}
