/*
 * Suspension state for BridgeInteractor.getOrderInfo. It has no saved locals, only the resume
 * value and the label.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BridgeStatusContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final BridgeInteractor owner;

    public BridgeStatusContinuation(
            BridgeInteractor instance,
            Continuation completion
    ) {
        super(completion);
        this.owner = instance;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the lower bits keep the step, so 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.getOrderInfo(null, this);
    }
}
