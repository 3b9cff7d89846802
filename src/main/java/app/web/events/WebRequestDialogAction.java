/*
 * One-argument suspending action that opens the web request dialog for a given request through the
 * pager view model. create builds a fresh copy for each run, invoke starts it with Unit, and
 * invokeSuspend navigates without ever suspending.
 */
package app.web.events;

import com.veltero.app.ui.fragment.web.dApp.WebAppRequest;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.wallet.app.R;

import app.platform.NavigationHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WebRequestDialogAction extends SuspendLambda implements Function1<Object, Object> {

    public final WebAppRequest request;
    public final WebPagerViewModel viewModel;

    public WebRequestDialogAction(WebPagerViewModel viewModel, WebAppRequest request, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Continuation create(Continuation continuation) {
        // Each start gets its own instance bound to the new continuation, carrying the same view
        // model and request.
        return new WebRequestDialogAction(this.viewModel, this.request, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((WebRequestDialogAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, so navigation happens only on
        // success.
        ResultKt.throwOnFailure(suspendResult);
        NavigationHelper.navigate(this.viewModel, R.id.webRequestDialog, this.request, null, null);
        return Unit.INSTANCE;
    }
}
