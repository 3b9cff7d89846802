/*
 * Suspend lambda that emits a RequestResult.Connection onto the sign-transaction view model's
 * resultEvent flow in the view model's scope. The event carries the current request entity and the
 * string "null" as its second value. invoke creates a new instance tied to the same view model and
 * runs it at once; the body does not suspend and returns Unit after launching the emit.
 */
package app.walletconnect.events;

import androidx.lifecycle.ViewModelKt;

import app.flow.helpers.FlowExtensions;

import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel;
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity;
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class RejectedConnectionEmitter extends SuspendLambda implements Function1<Object, Object> {
    public final /* synthetic */ SignTransactionDialogViewModel viewModel;

    public RejectedConnectionEmitter(SignTransactionDialogViewModel signTransactionDialogViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = signTransactionDialogViewModel;
    }

	@Override
	public Continuation create(Continuation completion) {
		// A new instance per call keeps separate invocations from sharing coroutine state.
		return new RejectedConnectionEmitter(viewModel, completion);
	}

	@Override
	public Object invoke(Object _object) {
		return ((RejectedConnectionEmitter) create((Continuation) _object)).invokeSuspend(Unit.INSTANCE);
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		// A failure result handed in is rethrown here, before the view model is touched.
		ResultKt.throwOnFailure(obj);

        // Unlike ConnectionEmitter, the second argument is the four-character string "null", not a
        // null reference, so it is non-null; if reading data throws, no event is emitted.
        FlowExtensions.launchEmit(viewModel.resultEvent, ViewModelKt.getViewModelScope(viewModel),
                new RequestResult.Connection(
                        (RequestConnectionEntity) FlowExtensions.valueOrThrow(viewModel.data), "null"));
        return Unit.INSTANCE;
    }
}
