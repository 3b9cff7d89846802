/*
 * A one-shot suspend lambda that takes the pending order message from the view model, clears it,
 * and opens transaction details for that message's hash or id. invoke builds a fresh copy through
 * create and runs invokeSuspend once. The body never suspends.
 */
package app.errors2;

import com.veltero.app.ui.activity.main.MainActivityViewModel;
import com.veltero.app.ui.activity.main.OrderMessageEntity;
import com.veltero.wallet.app.R;

import app.platform.NavigationHelper;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class OrderDetailsNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivityViewModel viewModel;

    public OrderDetailsNavigation(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OrderDetailsNavigation(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((OrderDetailsNavigation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the message is touched.
        ResultKt.throwOnFailure(obj);
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        OrderMessageEntity orderMessageEntity = (OrderMessageEntity) mainActivityViewModel.getOrderMessage().getValue();
        // The message is cleared before the null checks, so it is used only once. This holds even
        // when navigation is skipped, and a second run finds null and returns null.
        mainActivityViewModel.getOrderMessage().setValue(null);
        if (orderMessageEntity == null) {
            return null;
        }
        String hashOrId = orderMessageEntity.getHashOrId();
        // A message without a hash or id returns null rather than Unit, and the message stays
        // cleared.
        if (hashOrId == null) {
            return null;
        }
        // hashOrId becomes the argument for transactionDetailsFragment, and activity_placeholder
        // is given as the container id.
        NavigationHelper.navigateWithArgument(mainActivityViewModel, R.id.transactionDetailsFragment, hashOrId, new Integer(R.id.activity_placeholder), null);
        return Unit.INSTANCE;
    }
}
