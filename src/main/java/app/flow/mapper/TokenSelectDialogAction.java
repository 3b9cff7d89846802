/*
 * Suspend lambda whose only parameter is its continuation, used to open the token selection dialog
 * for a RequestViewModel. invoke makes a fresh copy through create and runs its body at once. The
 * body never suspends: it navigates to mainTokenDialog with the view model's current token list,
 * then returns Unit.
 */
package app.flow.mapper;

import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra;
import com.veltero.app.ui.fragment.request.RequestViewModel;

import app.platform.NavigationHelper;
import app.flow.helpers.FlowExtensions;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class TokenSelectDialogAction extends SuspendLambda implements Function1 {
    /**
     * Shared by every copy that create makes, so each run reads the same view model.
     */
    public final RequestViewModel viewModel;

    public TokenSelectDialogAction(RequestViewModel viewModel, Continuation continuation) {
        // Arity 1: the single parameter is the continuation.
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TokenSelectDialogAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation runs on a new instance bound to the given continuation; Unit is only a
        // placeholder resume value.
        return ((TokenSelectDialogAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        RequestViewModel requestViewModel = this.viewModel;
        // The token list comes from FlowExtensions.valueOrThrow on tokenItems and is cast to List;
        // the request key string is the extra's first argument, followed by fixed trailing
        // arguments.
        NavigationHelper.navigateToDestination(requestViewModel, com.veltero.wallet.app.R.id.mainTokenDialog, new TokenDialogExtra("key_event_token_select_request", (List) FlowExtensions.valueOrThrow(requestViewModel.tokenItems), null, false, 12, null), null, null);
        // Returns Unit rather than the suspension marker, so the caller sees completion at once.
        return Unit.INSTANCE;
    }
}
