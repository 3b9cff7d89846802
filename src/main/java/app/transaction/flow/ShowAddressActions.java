/*
 * Suspend lambda with no parameters that opens the address actions dialog through navigation on
 * the speed-up view model. It captures the address, the view model and two titles. create makes a
 * fresh copy holding the same values, and invoke runs that copy's body at once. The body never
 * suspends. A null address throws a StringResException carrying the error_address string resource
 * instead of navigating.
 */
package app.transaction.flow;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;
import com.veltero.wallet.app.R;

import app.platform.NavigationHelper;

import app.error2.StringResException;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ShowAddressActions extends SuspendLambda implements Function1<Object, Object> {
   public final String address;
   public final TransactionSpeedUpViewModel viewModel;
   public final String addressTitleA;
   public final String addressTitleB;

   public ShowAddressActions(
      String address, TransactionSpeedUpViewModel viewModel, String addressTitleA, String addressTitleB, Continuation completion
   ) {
      super(1, completion);
      this.address = address;
      this.viewModel = viewModel;
      this.addressTitleA = addressTitleA;
      this.addressTitleB = addressTitleB;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new ShowAddressActions(this.address, this.viewModel, this.addressTitleA, this.addressTitleB, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ShowAddressActions)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         String address = this.address;
         // The check runs before navigating, so a missing address never opens the dialog.
         if (address == null) {
            throw new StringResException(R.string.error_address);
         }
         // The dialog data carries the non-null address and both titles unchanged. The last two
         // arguments are passed as null.
         NavigationHelper.navigate(
            this.viewModel,
            R.id.addressActionsDialog,
            new AddressActionsDialogData(address, this.addressTitleA, this.addressTitleB),
            null,
            null);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every throwable leaves unchanged, including the StringResException above and any
         // failure from navigation. The helper only gets it past the compiler's checked-exception
         // rule.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
