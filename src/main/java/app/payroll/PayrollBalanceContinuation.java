/*
 * Keeps the suspended state of an AppUtils.saveCompanyCache call, so that the cache holder, the
 * balance network and the company item it works with survive until it resumes.
 */
package app.payroll;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.usecases.cache.holders.PayrollCacheHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollBalanceContinuation extends ContinuationImpl {
  public PayrollCacheHolder holder;
  
  public BalanceNetworkEntity balanceNetwork;
  
  public EmployerCompanyItem companyItem;
  
  public Object result;
  
  public int label;
  
  public PayrollBalanceContinuation(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters saveCompanyCache with null arguments and this
    // object.
    this.label |= Integer.MIN_VALUE;
    return io.grpc.netty.AppUtils.saveCompanyCache(null, null, null, this);
  }
}
