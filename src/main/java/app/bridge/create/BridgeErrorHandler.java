/*
 * Shows a Throwable caught from a flow through BridgeCreateViewModel.showError. One class serves
 * four handlers, picked by mode. The Function3 invoke casts its arguments and forwards them to the
 * typed invoke. That invoke builds a fresh instance with the same mode and view model, stores the
 * throwable in error and runs invokeSuspend at once. The FlowCollector argument is never used.
 */
package app.bridge.create;

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class BridgeErrorHandler
		extends SuspendLambda
		implements Function3 {

	public Throwable error;
	/**
	 * Picks the branch in both invoke methods and in invokeSuspend. It is fixed at construction
	 * and copied to every instance the typed invoke creates.
	 */
	public final int mode;
	public final BridgeCreateViewModel viewModel;

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		// The arguments are taken as collector, throwable and continuation, in that order. An
		// argument of another type fails here with ClassCastException.
		switch (this.mode) {
			case 0:
				return invoke((FlowCollector) p1, (Throwable) p2, (Continuation) p3);
			case 1:
				return invoke((FlowCollector) p1, (Throwable) p2, (Continuation) p3);
			case 2:
				return invoke((FlowCollector) p1, (Throwable) p2, (Continuation) p3);
			default:
				return invoke((FlowCollector) p1, (Throwable) p2, (Continuation) p3);
		}
	}

	/**
	 * Works on a new instance rather than this one, so the error field of the instance held by the
	 * flow is never written.
	 */
	public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
		switch (this.mode) {
			case 0:
				BridgeErrorHandler handler = new BridgeErrorHandler(0, viewModel, continuation);
				handler.error = th;
				return handler.invokeSuspend(Unit.INSTANCE);
			case 1:
				BridgeErrorHandler handler2 = new BridgeErrorHandler(1, viewModel, continuation);
				handler2.error = th;
				return handler2.invokeSuspend(Unit.INSTANCE);
			case 2:
				BridgeErrorHandler errorHandler = new BridgeErrorHandler(2, viewModel, continuation);
				errorHandler.error = th;
				return errorHandler.invokeSuspend(Unit.INSTANCE);
			default:
				BridgeErrorHandler handler3 = new BridgeErrorHandler(3, viewModel, continuation);
				handler3.error = th;
				return handler3.invokeSuspend(Unit.INSTANCE);
		}
	}

	public BridgeErrorHandler(int n, BridgeCreateViewModel viewModel, Continuation continuation) {
		// The arity passed up is 3 for every mode.
		super(3, continuation);
		this.mode = n;
		this.viewModel = viewModel;
	}

	@Override
	public Object invokeSuspend(Object result) {
		switch (this.mode) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Rethrows a failed resume value before any error is shown.
				ResultKt.throwOnFailure(result);
				viewModel.showError(error);
				return Unit.INSTANCE;
			case 1:
				CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				viewModel.showError(error);
				return Unit.INSTANCE;
			case 2:
				CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				viewModel.showError(error);
				return Unit.INSTANCE;
			// Any mode other than 0 to 2 lands here. It passes the error to LogHelper.error under the
			// BridgeCreate tag, then shows it.
			default:
				CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				Throwable th = error;
				com.kenai.jffi.LogHelper.error("BridgeCreate", "orderPreview fatal", th);
				viewModel.showError(th);
				return Unit.INSTANCE;
		}
	}
}
