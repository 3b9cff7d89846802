/*
 * A one-argument suspend lambda that opens the bridge details dialog for a BridgeCreateViewModel.
 * invoke makes a fresh copy through create and runs its body at once. The body reads the order
 * preview, the bridge routes, the source token's price and the source bridge token from the view
 * model. It packs them into a BridgeDetailsData and navigates to R.id.bridgeDetailsDialog. It
 * never suspends and returns Unit on its first run.
 */
package app.bridge.create;

import com.veltero.app.network.entity.bridge.BridgeTokenEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsData;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.usecases.bridge.OrderPreviewData;
import com.veltero.wallet.app.R;

import app.flow.helpers.FlowExtensions;
import app.platform.NavigationHelper;

import java.math.BigDecimal;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BridgeDetailsLauncher
        extends SuspendLambda
        implements Function1 {

    public final BridgeCreateViewModel viewModel;

    public BridgeDetailsLauncher(BridgeCreateViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // The single argument is the caller's continuation; create binds a new instance to it
        // before the body runs, so this instance is never run itself.
        return ((BridgeDetailsLauncher) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return new BridgeDetailsLauncher(viewModel, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any view model state is read.
        ResultKt.throwOnFailure(result);
        BridgeCreateViewModel bridgeCreateViewModel = viewModel;
        // Read with a plain getValue, so a missing preview passes on as null, while the three
        // reads below go through FlowExtensions.valueOrThrow.
        OrderPreviewData bridgeOrderPreviewResponse = (OrderPreviewData) bridgeCreateViewModel.orderPreview.getValue();
        List bridgeRoutes = (List) FlowExtensions.valueOrThrow(bridgeCreateViewModel.bridgeRoutes);
        BigDecimal price = ((BalanceTokenEntity) FlowExtensions.valueOrThrow(bridgeCreateViewModel.sourceToken)).getPrice();
        BridgeTokenEntity value = (BridgeTokenEntity) FlowExtensions.valueOrThrow(bridgeCreateViewModel.sourceBridgeToken);
        NavigationHelper.navigate(bridgeCreateViewModel, R.id.bridgeDetailsDialog, new BridgeDetailsData(bridgeOrderPreviewResponse, bridgeRoutes, price, value), null, null);
        return Unit.INSTANCE;
    }
}
