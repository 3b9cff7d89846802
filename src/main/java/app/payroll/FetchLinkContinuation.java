/*
 * Keeps the suspended state of a NavigationHelper.awaitDelay call: the resumed value and the step
 * counter.
 */
package app.payroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.platform.NavigationHelper;

public final class FetchLinkContinuation extends ContinuationImpl {
  public Object result;
  
  public int label;
  
  public FetchLinkContinuation(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters awaitDelay with a null first argument, a zero
    // long and this object.
    this.label |= Integer.MIN_VALUE;
    return NavigationHelper.awaitDelay(null, 0L, this);
  }
}
