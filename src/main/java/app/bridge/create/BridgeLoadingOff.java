/*
 * A two-argument suspend lambda that clears the orderPreviewLoading flag of a
 * BridgeCreateViewModel. invoke ignores its first argument and binds a fresh instance to the
 * continuation passed second. It then runs that instance straight away, and the body returns Unit
 * without suspending.
 */
package app.bridge.create;

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BridgeLoadingOff
		extends SuspendLambda
		implements Function2 {

	public final BridgeCreateViewModel viewModel;

	public BridgeLoadingOff(BridgeCreateViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((BridgeLoadingOff) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new BridgeLoadingOff(viewModel, continuation);
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// Writes false whatever the current value, so running it more than once leaves the same
		// state.
		viewModel.orderPreviewLoading.setValue(false);
		return Unit.INSTANCE;
	}
}
