/*
 * Keeps the suspended state of a UtilsKt.loadWalletData call: the resumed value and the step
 * counter.
 */
package app.payroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util.UtilsKt;

public final class FetchContinuationOne extends ContinuationImpl {
  public Object result;
  
  public int label;
  
  public FetchContinuationOne(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters loadWalletData with this object.
    this.label |= Integer.MIN_VALUE;
    return UtilsKt.loadWalletData(null, this);
  }
}
