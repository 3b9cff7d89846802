/*
 * Resumption state for a suspended call to BalancesManager.getCacheBalance. It holds the manager,
 * a task wrapper slot, the label word and the last result, and it calls getCacheBalance again with
 * itself when resumed.
 */
package app.balances;

import com.veltero.app.managers.BalanceDataTaskWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BalanceDataContinuation extends ContinuationImpl {
  public BalanceDataTaskWrapper balanceTask;

  public int labelBits;

  public Object suspendResult;

  public final BalancesManager payrollUseCase;

  public BalanceDataContinuation (BalancesManager useCase, Continuation continuation) {
    super(continuation);
    this.payrollUseCase = useCase;
  }

  // Stores the result, marks the state machine as resumed and re-enters the suspended call.
  @Override
  public final Object invokeSuspend (Object object) {
    this.suspendResult = object;
    // OR-ing in the sign bit leaves the low label bits unchanged.
    this.labelBits |= (-2147483648);
    return BalancesManager.getCacheBalance(this.payrollUseCase, null, this);
  }
}
