/*
 * A stateless singleton collector. emit takes each list and returns Unit at once without
 * suspending.
 */
package app.bridge.create;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects list updates without acting on them.
public final class NoOpListCollector implements FlowCollector<List<?>> {

	/**
	 * A single instance is enough for every caller, since the collector keeps no fields.
	 */
	public static final NoOpListCollector INSTANCE = new NoOpListCollector();

	@Override
public Object emit(List<?> value, Continuation<? super Unit> completion) {
		return Unit.INSTANCE;
	}
}
