/*
 * Suspend lambda that, when run, emits a RequestResult.Connection built from the sign-transaction
 * view model's current data onto its resultEvent flow, launched in the view model's scope. invoke
 * builds a new instance bound to the same view model and runs it at once. The body itself does not
 * suspend and returns Unit once the emit has been launched.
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

public final class ConnectionEmitter extends SuspendLambda implements Function1<Object, Object> {
    public final /* synthetic */ SignTransactionDialogViewModel viewModel;

    public ConnectionEmitter(SignTransactionDialogViewModel signTransactionDialogViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = signTransactionDialogViewModel;
    }

	@Override
	public Continuation create(Continuation completion) {
		// Each create call gives a new instance, so the lambda can be invoked again without
		// sharing coroutine state.
		return new ConnectionEmitter(viewModel, completion);
	}

	@Override
	public Object invoke(Object _object) {
		return ((ConnectionEmitter) create((Continuation) _object)).invokeSuspend(Unit.INSTANCE);
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		// Rethrows if the value handed in is a failure result, before any event is built.
		ResultKt.throwOnFailure(obj);

        // The entity is read from data before launchEmit runs, so if that read throws, nothing is
        // emitted; the second Connection argument is a null reference.
        FlowExtensions.launchEmit(viewModel.resultEvent, ViewModelKt.getViewModelScope(viewModel),
                new RequestResult.Connection((RequestConnectionEntity) FlowExtensions.valueOrThrow(viewModel.data), null));
        return Unit.INSTANCE;
    }
}
