package app.balances;

import com.veltero.app.exception.NetworkException;
import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended buildCompanyItem call on payrollManager. Its fields carry values
 * across suspensions.
 */
public final class WalletDataContinuation extends ContinuationImpl {
  public Object savedStateA;

  public Object savedStateB;

  public Object savedStateC;

  public int labelBits;

  public Object suspendResult;

  public WalletDataEntity walletData;

  public final EmployerCompanyManager payrollManager;

  public WalletDataContinuation (EmployerCompanyManager payrollManager, Continuation continuation) {
    super(continuation);
    this.payrollManager = payrollManager;
  }

  // Stores the result, marks the state machine as resumed and re-enters the suspended call.
  @Override
  public final Object invokeSuspend (Object object) {
    this.suspendResult = object;
    // Only the sign bit changes and the low 31 bits stay, so a label of 2 becomes 0x80000002.
    this.labelBits |= (-2147483648);
    // A NetworkException from the resumed call propagates, which is why invokeSuspend declares it.
    try {
      return this.payrollManager.buildCompanyItem(null, this);
    } catch (NetworkException e) {
      throw rethrow(e);
    }
  }

  // Kotlin declares no checked exceptions: the callee's exception is rethrown as it is.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
