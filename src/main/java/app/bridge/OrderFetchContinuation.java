package app.bridge;

import app.error2.StringResException;

import kn.c_2;

public final class OrderFetchContinuation extends c_2 {
    public OrderFetchContinuation(BridgeInteractor repository, in.a continuation) {
        super(continuation);
        this.owner =repository;
    }

    public Object result;
    public int label;


    public final BridgeInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) throws StringResException {
        this.result = obj;
        // The sign bit marks a resumption. createOrder gets this frame back and may throw
        // StringResException.
        this.label |= Integer.MIN_VALUE;
        return owner.createOrder(null, null, null, null, null, this );
    }
}
