/*
 * One-argument suspending action that, given a web transaction confirmation result, asks the pager
 * view model to start the next PIN confirmation step. create builds a fresh copy per run, invoke
 * starts it with Unit, and invokeSuspend runs to completion without suspending.
 */
package app.web.events;

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WebTransactionPinConfirmAction extends SuspendLambda implements Function1<Object, Object> {

    public final WebTransactionConfirmResult result;
    public final WebPagerViewModel viewModel;

    public WebTransactionPinConfirmAction(WebTransactionConfirmResult result, WebPagerViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Continuation continuation) {
        // A new instance per start, bound to the new continuation and sharing the same result and
        // view model.
        return new WebTransactionPinConfirmAction(this.result, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((WebTransactionPinConfirmAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming value is a failed Result, so no PIN step starts after a
        // failure.
        ResultKt.throwOnFailure(suspendResult);
        WebTransactionConfirmResult confirmResult = this.result;
        // A result with a null id is ignored and the action just returns Unit; otherwise the PIN
        // prompt goes ahead.
        if (confirmResult.getId() != null) {
            StringResArgs args = new StringResArgs(R.string.confirm_transaction_pin_description);
            // Hands over a fixed event key, the description resource wrapped in StringResArgs, and
            // the result object as received.
            this.viewModel.nextPinConfirm("event_confirm_web_transaction", args, confirmResult);
        }
        return Unit.INSTANCE;
    }
}
