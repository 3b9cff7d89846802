/*
 * One-argument suspending action that opens the sign-message dialog for a given sign payload
 * through the pager view model. create makes a fresh copy per run, invoke starts it with Unit, and
 * invokeSuspend navigates and returns Unit without suspending.
 */
package app.web.events;

import com.veltero.app.ui.fragment.web.dApp.WebAppSign;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.wallet.app.R;

import app.platform.NavigationHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WebSignDialogAction extends SuspendLambda implements Function1<Object, Object> {

    public final WebAppSign sign;
    public final WebPagerViewModel viewModel;

    public WebSignDialogAction(WebPagerViewModel viewModel, WebAppSign sign, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.sign = sign;
    }

    @Override
    public Continuation create(Continuation continuation) {
        // Every run gets a new instance tied to the given continuation, with the same view model
        // and sign payload.
        return new WebSignDialogAction(this.viewModel, this.sign, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((WebSignDialogAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the dialog opens only on success.
        ResultKt.throwOnFailure(suspendResult);
        NavigationHelper.navigate(this.viewModel, R.id.webSignMessageDialog, this.sign, null, null);
        return Unit.INSTANCE;
    }
}
