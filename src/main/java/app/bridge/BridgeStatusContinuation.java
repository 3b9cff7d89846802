package app.bridge;

import kn.c_2;

public final class BridgeStatusContinuation extends c_2 {

    public Object result;
    public int label;
    public final BridgeInteractor owner;

    public BridgeStatusContinuation(
            BridgeInteractor instance,
            in.a completion
    ) {
        super(completion);
        this.owner = instance;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. getOrderInfo receives this frame carrying the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return owner.getOrderInfo(null, this);
    }
}
