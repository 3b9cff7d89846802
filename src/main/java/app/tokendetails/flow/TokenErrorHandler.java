/*
 * Acts as a three-argument suspend lambda for flow failures. The typed invoke builds a fresh
 * handler for each failure, stores the Throwable on it and runs invokeSuspend at once, which
 * passes that error to TokenDetailsViewModel.showError and returns Unit.
 */
package app.tokendetails.flow;

import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

// Reports a flow failure to the view model; both kinds behave the same.
public final class TokenErrorHandler extends SuspendLambda implements
        Function3 {

    public final TokenDetailsViewModel viewModel;
    public final int kind;
    /**
     * invoke sets this on the new instance before calling invokeSuspend. On an instance made
     * directly by the constructor it stays null until then.
     */
    public Throwable error;

    public TokenErrorHandler(final TokenDetailsViewModel viewModel, final Continuation continuation, int i) {
        // The arity 3 counts the collector, the throwable and the continuation, which are the
        // three arguments of the untyped invoke.
        super(3, continuation);
        kind = i;
        this.viewModel = viewModel;
    }

    public final Object invoke(final FlowCollector flowCollector, final Throwable error, final Continuation continuation) {
        switch (kind) {
            default:
                // A fresh instance per call keeps each failure's Throwable separate, so two errors
                // never share one error field.
                final TokenErrorHandler tokenErrorHandler2 = new TokenErrorHandler(viewModel, continuation, 1);
                tokenErrorHandler2.error = error;
                // invokeSuspend runs right away with Unit as the resume value, so the error
                // reaches the view model before invoke returns Unit.
                return tokenErrorHandler2.invokeSuspend(Unit.INSTANCE);
            case 0:
                final TokenErrorHandler tokenErrorHandler = new TokenErrorHandler(viewModel, continuation, 0);
                tokenErrorHandler.error = error;
                return tokenErrorHandler.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (kind) {
            default:
                // throwOnFailure rethrows only when the resume value is a Result failure. With the
                // Unit passed from invoke, it does nothing.
                ResultKt.throwOnFailure(o);
                viewModel.showError(error);
                return Unit.INSTANCE;
            case 0:
                ResultKt.throwOnFailure(o);
                viewModel.showError(error);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (kind) {
            default:
                // Casts the untyped arguments and forwards them to the typed invoke. An argument
                // of the wrong type raises ClassCastException.
                return this.invoke((FlowCollector) o, (Throwable) o2, (Continuation) o3);
            case 0:
                return this.invoke((FlowCollector) o, (Throwable) o2, (Continuation) o3);
        }
    }
}
