/*
 * Resumption record for a suspended WalletFlowCollector emit call, keeping the collector, the
 * value handed back on resume and a state word.
 */
package app.web.events;

import app.wallet.flow.WalletFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link WalletFlowCollector#emit}. */
public final class WebEventCollectState extends ContinuationImpl {

    public final WalletFlowCollector collector;

    public Object result;

    public int state;

    public WebEventCollectState(WalletFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, then calls emit again with a null value and this record.
        state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
