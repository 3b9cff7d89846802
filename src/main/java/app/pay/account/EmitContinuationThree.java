/*
 * Continuation used by a suspending PayFlowMapCollector.emit call to keep the resumed result and a
 * state label between suspensions.
 */
package app.pay.account;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationThree extends ContinuationImpl {
    public final PayFlowMapCollector collector;
    public int label;
    public Object result;

    public EmitContinuationThree(PayFlowMapCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label so emit can recognize that it is resuming this
        // continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value, passing this continuation so execution continues from
        // its label.
        return this.collector.emit(null, this);
    }
}
