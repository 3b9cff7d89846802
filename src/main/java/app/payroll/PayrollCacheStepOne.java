/*
 * Keeps the suspended state of an AppUtils.getCachedCompanyItem call: the cache holder, the
 * resumed value and the step counter.
 */
package app.payroll;

import com.veltero.app.usecases.cache.holders.PayrollCacheHolder;
import com.fasterxml.jackson.core.JsonProcessingException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollCacheStepOne extends ContinuationImpl {
  public PayrollCacheHolder holder;
  
  public Object result;
  
  public int label;
  
  public PayrollCacheStepOne(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // A JsonProcessingException from the call is passed on unchanged through rethrow rather than
    // wrapped.
    try {
      return io.grpc.netty.AppUtils.getCachedCompanyItem(null, null, null, this);
    } catch (JsonProcessingException e) {
      throw rethrow(e);
    }
  }

  // Kotlin declares no checked exceptions: the callee's exception is rethrown as it is.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails at run time and lets the Throwable
    // pass through.
    throw (T) thrown;
  }
}
