/*
 * Suspended frame for a ChainSelectCollector emit call. Besides result and label, it keeps a
 * collector, a flow collector, a string and an AddNetworkViewModel as fields. invokeSuspend
 * re-enters emit with this frame.
 */
package app.network;

import com.veltero.app.ui.fragment.network.AddNetworkViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * These four saved fields keep their objects on the frame between suspension and resume.
     */
    public ChainSelectCollector savedCollector;
    public FlowCollector savedFlowCollector;
    public String savedString;
    public AddNetworkViewModel savedViewModel;
    public final ChainSelectCollector this$0;

    public NetworkCollectContinuation(ChainSelectCollector chainSelectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = chainSelectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry, so label is negative.
        this.label |= Integer.MIN_VALUE;
        // The value is passed as null; emit gets only the frame.
        return this.this$0.emit(null, this);
    }
}
