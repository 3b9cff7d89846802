package app.flow.menu;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.events.NetworkDialogResult;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

/**
 * Opens the payroll employer group and then the create-team screen for the chosen network.
 */
public final class PayrollNavigationHandler extends SuspendLambda implements Function1 {
    public final GeneralMainMenuViewModel viewModel;
    public final NetworkDialogResult dialogResult;

    public PayrollNavigationHandler(GeneralMainMenuViewModel generalMainMenuViewModel, NetworkDialogResult dialogResult, Continuation continuation) {
        super(1, continuation);
        this.viewModel = generalMainMenuViewModel;
        this.dialogResult = dialogResult;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PayrollNavigationHandler) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PayrollNavigationHandler(this.viewModel, this.dialogResult, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The employer group must open first, because the next action starts from the employer
        // fragment. Swapping the two calls leaves that action without its starting destination.
        NavigationHelper.navigate$default(this.viewModel, R.id.payrollEmployerGroup, null, new Integer(R.id.activity_placeholder), null, 10);
        BalanceNetworkEntity network = this.dialogResult.getNetwork();
        // Here the chosen network is passed as the argument instead of being defaulted. That is
        // why the trailing mask is 8 here rather than 10.
        NavigationHelper.navigate$default(this.viewModel, R.id.action_payrollEmployerFragment_to_employerCreateTeamFragment, network, new Integer(R.id.activity_placeholder), null, 8);
        return Unit.INSTANCE;
    }
}
