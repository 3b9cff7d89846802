/*
 * Suspension state for BridgeNetworkLoader.fetchBridgeNetworks. It holds the step label, one saved
 * object and the resume value, and re-enters that method with itself when resumed.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BridgeCallContinuation extends ContinuationImpl {

    public final BridgeNetworkLoader owner;

    public int label;

    public Object obj;

    public Object result;

    public BridgeCallContinuation(BridgeNetworkLoader bridgeNetworkLoader, Continuation continuation) {
        super(continuation);
        this.owner = bridgeNetworkLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Only the sign bit is added, so a label of 2 becomes 0x80000002 and its low bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetchBridgeNetworks(this);
    }
}
