/*
 * Keeps the suspended state of a ScanUtils.loadPayTerminals call: the PayHolder, the resumed value
 * and the step counter.
 */
package app.payroll;

import com.veltero.app.usecases.cache.holders.PayHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.scan.ScanUtils;

public final class PayHolderStepFour extends ContinuationImpl {
  public PayHolder holder;
  
  public Object result;
  
  public int label;
  
  public PayHolderStepFour(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters loadPayTerminals with this object.
    this.label |= Integer.MIN_VALUE;
    return ScanUtils.loadPayTerminals(null, null, null, this);
  }
}
