/*
 * Two-argument suspend lambda that checks each transaction entity it receives and navigates the
 * speed-up view model back once that entity is final. create makes a fresh copy that shares the
 * view model and stores the received entity in value. invoke builds that copy and runs its body at
 * once. The body never suspends, so every call returns Unit.
 */
package app.transaction.flow;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;

import app.platform.NavigationHelper;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FinalTransactionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final TransactionSpeedUpViewModel viewModel;

   public FinalTransactionCheck(TransactionSpeedUpViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FinalTransactionCheck check = new FinalTransactionCheck(this.viewModel, completion);
      check.value = value;
      return check;
   }

   @Override
   public final Object invoke(Object entity, Object completion) {
      // The first argument must be a TransactionDaoEntity or null; any other type fails the cast.
      return ((FinalTransactionCheck)this.create((TransactionDaoEntity)entity, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before the entity is looked at.
      ResultKt.throwOnFailure(result);
      TransactionDaoEntity entity = (TransactionDaoEntity)this.value;
      // A null entity and a non-final entity both leave the screen as it is.
      if (entity != null && entity.isFinal()) {
         NavigationHelper.navigateBack(this.viewModel);
      }
      return Unit.INSTANCE;
   }
}
