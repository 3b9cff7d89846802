/*
 * Holds the state of a suspended ValueMappingCollector.emit call. When resumed it keeps the
 * result, sets the sign bit of label and calls emit once more with null and this object.
 */
package app.bridge.create;

import app.flow.mapper.ValueMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BridgeEmitContinuationZ extends ContinuationImpl {
	public Object result;
	public final ValueMappingCollector source;
	public int label;

	public BridgeEmitContinuationZ(ValueMappingCollector source, Continuation continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		final ValueMappingCollector self = source;
        return self.emit(null, this);
	}
}
