/*
 * Suspend lambda that takes only a continuation. When run, it opens the slippage info dialog
 * through the slippage view model and finishes with Unit without ever suspending.
 */
package app.slippage;

import app.platform.NavigationHelper;
import com.veltero.app.ui.fragment.slippage.SlippageViewModel;
import com.veltero.wallet.app.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SlippageInfoAction extends SuspendLambda implements Function1 {

    public final SlippageViewModel viewModel;

    public SlippageInfoAction(SlippageViewModel dxViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = dxViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SlippageInfoAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SlippageInfoAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        // 14 is the default-argument mask: the three null arguments take their defaults
        NavigationHelper.navigate(viewModel, R.id.slippageInfoDialog, null, null, null);
        return Unit.INSTANCE;
    }
}
