/*
 * Keeps the paused state of a FlowDispatchCollector.emit call. On resume it saves the value, sets
 * bit 31 of label and re-enters emit with null and this object as continuation.
 */
package app.bridge.create;

import app.flow3.FlowDispatchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class BridgeFlowCollectContinuation extends ContinuationImpl {
	public FlowCollector collector;
	public int label;
	public Object result;
	public final FlowDispatchCollector flow;

	public BridgeFlowCollectContinuation(FlowDispatchCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
