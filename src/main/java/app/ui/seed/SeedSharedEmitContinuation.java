/*
 * Keeps the paused state of a FlowDispatchCollector.emit call. When resumed it records the value,
 * marks label's top bit and calls emit again with null and this object.
 */
package app.ui.seed;

import app.flow3.FlowDispatchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeedSharedEmitContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final FlowDispatchCollector source;

	public SeedSharedEmitContinuation(FlowDispatchCollector source, Continuation continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		final FlowDispatchCollector self = source;
        return self.emit(null, this);
	}
}
