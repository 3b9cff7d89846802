/*
 * Keeps the suspended state of a WalletFlowMapper.emit call: the resumed value in result and the
 * step counter in label.
 */
package app.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow11.WalletFlowMapper;

public final class EmitFlowContinuation extends ContinuationImpl {
  public Object result;
  
  public int label;
  
  public final WalletFlowMapper flow;
  
  public EmitFlowContinuation(WalletFlowMapper flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit is set before re-entering emit with this object as continuation.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
