/*
 * Suspension state for TransformingCollector.emit. invokeSuspend saves the resume value, sets bit
 * 31 of label and re-enters emit passing null and this continuation.
 */
package app.ui.seed;

import app.flow9.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeedEmitContinuationB extends ContinuationImpl {
	public int label;
	public Object result;
	public final TransformingCollector source;

	public SeedEmitContinuationB(TransformingCollector source, Continuation continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		final TransformingCollector self = source;
        return self.emit(null, this);
	}
}
