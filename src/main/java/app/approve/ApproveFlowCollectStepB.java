/*
 * Holds the suspended state of a ValueMappingCollector.emit call so that the call can be resumed
 * later.
 */
package app.approve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapper.ValueMappingCollector;

public final class ApproveFlowCollectStepB extends ContinuationImpl {
  public Object result;
  
  public int label;
  
  public final ValueMappingCollector flow;
  
  public ApproveFlowCollectStepB(ValueMappingCollector flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label before re-entering emit with this object, returning whatever emit
    // returns.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
