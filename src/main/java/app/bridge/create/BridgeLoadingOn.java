/*
 * A two-argument suspend lambda that raises the orderPreviewLoading flag of a
 * BridgeCreateViewModel. invoke drops its first argument and builds a new instance bound to the
 * continuation given second. It runs that instance at once, and the body returns Unit with no
 * suspension.
 */
package app.bridge.create;

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BridgeLoadingOn
		extends SuspendLambda
		implements Function2 {

	public final BridgeCreateViewModel viewModel;

	public BridgeLoadingOn(BridgeCreateViewModel viewModel,
			Continuation continuation) {

		super(2, continuation);

		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((BridgeLoadingOn) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new BridgeLoadingOn(viewModel, continuation);
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);

		// Writes true whatever the flag held before, so repeated runs change nothing further.
		viewModel.orderPreviewLoading.setValue(true);

		return Unit.INSTANCE;
	}
}
