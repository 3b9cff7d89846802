/*
 * Runs the approve step for the view model as a one-argument suspend function that never suspends.
 * It reads the current approve limit and either asks for PIN confirmation or raises the view
 * model's limit error. An AllowAll limit goes straight to PIN confirmation and Disallow always
 * ends in the limit error. A Custom limit is checked against the swap amount in the current
 * approve data, and any other limit kind does nothing.
 */
package app.approve;

import com.veltero.app.ui.events.EventPinConfirmItem;
import com.veltero.app.ui.fragment.transaction.approve.ApproveData;
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.flow.helpers.FlowExtensions;

import kotlin.ResultKt;

import app.util.UtilsKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ApproveCheckAction extends SuspendLambda implements Function1<Object, Object> {
  public final ApproveViewModel viewModel;
  
  public ApproveCheckAction(ApproveViewModel $receiver, Continuation $completion) {
    super(1, $completion);
    this.viewModel = $receiver;
  }
  
  @Override
  public final Continuation create(Continuation completion) {
    // Each run gets a fresh instance bound to the same view model.
    return new ApproveCheckAction(this.viewModel, completion);
  }
  
  @Override
  public final Object invoke(Object p1) {
    return ((ApproveCheckAction)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the value this step was resumed with holds a failure.
    ResultKt.throwOnFailure($result);
    ApproveLimit approveLimit = (ApproveLimit)this.viewModel.approveLimitFlow.getValue();
    if (approveLimit instanceof ApproveLimit.AllowAll) {
      this.viewModel.nextPinConfirm("key_event_pin_confirm", new StringResArgs(R.string.confirm_transaction_pin_description), new EventPinConfirmItem("key_confirm_event_pin_approve"));
    } else if (approveLimit instanceof ApproveLimit.Disallow) {
      ApproveViewModel.throwLimitError(this.viewModel);
      // Reached only if throwLimitError returns; throwing null then raises a NullPointerException.
      throw null;
    } 
    if (approveLimit instanceof ApproveLimit.Custom) {
      BigDecimal limit = ((ApproveLimit.Custom)approveLimit).getLimit();
      boolean bool = true;
      if (UtilsKt.isGreaterThanOrEqual(limit, ((ApproveData)FlowExtensions.valueOrThrow(this.viewModel.dataFlow)).getData().getSwapAmount())) {
        bool = true;
      } else {
        bool = false;
      } 
      // Keeps the limit only when the check passed, so a passing check leads to PIN confirmation
      // and a failing one nulls it and ends in the limit error.
      limit = bool ? limit : null;
      if (limit != null) {
        this.viewModel.nextPinConfirm("key_event_pin_confirm", new StringResArgs(R.string.confirm_transaction_pin_description), new EventPinConfirmItem("key_confirm_event_pin_approve"));
      } else {
        ApproveViewModel.throwLimitError(this.viewModel);
        throw null;
      } 
    } 
    return Unit.INSTANCE;
  }
}
