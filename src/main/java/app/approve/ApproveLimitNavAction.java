/*
 * Opens the approve-limit screen for the view model as a one-argument suspend function that never
 * suspends. It reads the current approve limit and the token of the pending transaction and
 * bundles both into ApproveLimitData. It then hands them to NavigationHelper with the action id
 * leading from the approve fragment to the limit fragment.
 */
package app.approve;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.transaction.approve.ApproveData;
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.flow.helpers.FlowExtensions;

import app.platform.NavigationHelper;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ApproveLimitNavAction extends SuspendLambda implements Function1<Object, Object> {
  public final ApproveViewModel viewModel;
  
  public ApproveLimitNavAction(ApproveViewModel $receiver, Continuation $completion) {
    super(1, $completion);
    this.viewModel = $receiver;
  }
  
  @Override
  public final Continuation create(Continuation completion) {
    // Each run gets a fresh instance bound to the same view model, and invoke runs it at once with
    // Unit as the resumed value.
    return new ApproveLimitNavAction(this.viewModel, completion);
  }
  
  @Override
  public final Object invoke(Object p1) {
    return ((ApproveLimitNavAction)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    ApproveLimit approveLimit = (ApproveLimit)this.viewModel.approveLimitFlow.getValue();
    // The token comes from the transaction inside the current approve data, not from the limit.
    BalanceTokenEntity token = ((ApproveData)FlowExtensions.valueOrThrow(this.viewModel.dataFlow)).getTransaction().getToken();
    NavigationHelper.navigate(this.viewModel, R.id.action_approveFragment_to_approveLimitFragment, new ApproveLimitData(approveLimit, token), null, null);
    return Unit.INSTANCE;
  }
}
