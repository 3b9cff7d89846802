/*
 * Keeps the suspended state of an AppUtils.getCachedTokenPrices call: the PricesHolder, the
 * resumed value and the step counter.
 */
package app.payroll;

import com.veltero.app.usecases.cache.holders.PricesHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PricesCacheContinuation extends ContinuationImpl {
  public PricesHolder holder;
  
  public Object result;
  
  public int label;
  
  public PricesCacheContinuation(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters getCachedTokenPrices with nulls, a zero float and
    // this object.
    this.label |= Integer.MIN_VALUE;
    return io.grpc.netty.AppUtils.getCachedTokenPrices(null, null, 0.0F, this);
  }
}
