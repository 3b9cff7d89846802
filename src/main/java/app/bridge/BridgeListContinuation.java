/*
 * Suspension state for BridgeInteractor.loadOrderPreview, keeping a saved List, the resume value
 * and a step label between suspensions.
 */
package app.bridge;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BridgeListContinuation extends ContinuationImpl {

    public final BridgeInteractor owner;
    public List items;
    public Object result;

    public int label;

    public BridgeListContinuation(BridgeInteractor broadcasterImpl, Continuation completion) {
        super(completion);
        this.owner = broadcasterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is non-null, so the resumed call takes its inputs from the fields
        // above.
        return owner.loadOrderPreview(null, null, null, this);
    }
}
