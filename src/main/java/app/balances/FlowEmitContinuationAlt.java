/*
 * Resumption state for a suspended TransformingCollector.emit call. When resumed, it stores the
 * result, sets the label's sign bit and calls emit again, passing null and itself as the
 * continuation.
 */
package app.balances;

import app.flow9.TransformingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationAlt extends ContinuationImpl {
  public final TransformingCollector emitTarget;

  public int labelBits;

  public Object suspendResult;

  public FlowEmitContinuationAlt (TransformingCollector sink, Continuation continuation) {
    super(continuation);
    this.emitTarget = sink;
  }

  // Stores the result, marks the state machine as resumed and re-enters emit.
  @Override
  public final Object invokeSuspend (Object object) {
    this.suspendResult = object;
    this.labelBits |= (-2147483648);
    return this.emitTarget.emit(null, this);
  }
}
