/*
 * Keeps the suspended state of a WalletFlowCollector.emit call so that the call can be resumed
 * later.
 */
package app.payroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.wallet.flow.WalletFlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
  public Object result;
  
  public int label;
  
  public final WalletFlowCollector flow;
  
  public FlowEmitContinuation(WalletFlowCollector flow, Continuation completion) {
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
