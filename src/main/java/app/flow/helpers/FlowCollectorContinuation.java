/*
 * Saves the suspended state of EventSink.emit, including the collector it was writing to, and
 * calls emit again when the coroutine resumes.
 */
package app.flow.helpers;

import app.flow3.EventSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final EventSink owner;
    public FlowCollector collector;

    public FlowCollectorContinuation(EventSink eventSink, Continuation continuation) {
        super(continuation);
        this.owner = eventSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on resumeState, leaving the low bits untouched, before emit is
        // re-entered.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
