/*
 * Holds the paused state of PendingTransactionCollector.emit. It keeps the collector, a downstream
 * FlowCollector, and a collection with its iterator, so that emitting item by item can resume
 * where it paused.
 */
package app.balances;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public PendingTransactionCollector L$0;
    public FlowCollector L$1;
    public Collection L$2;
    public Iterator L$3;
    public int label;
    public Object result;
    public final PendingTransactionCollector this$0;

    public FlowEmitContinuation2(PendingTransactionCollector pendingTransactionCollector, Continuation<? super FlowEmitContinuation2> continuation) {
        super(continuation);
        this.this$0 = pendingTransactionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
