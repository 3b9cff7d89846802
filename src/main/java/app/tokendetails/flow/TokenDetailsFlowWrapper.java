/*
 * Wraps a SwitchedFlow so that collecting it drives the source into one intermediate collector.
 * That collector gets the downstream FlowCollector and the view model, and collect itself reports
 * only completion or suspension.
 */
package app.tokendetails.flow;

import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel;

import app.flow3.FlowDispatchCollector;

import app.flow.mapper.SwitchedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each source value through a collector bound to the view model. Kind 0 uses
 * TokenPriceChartCollector, and every other kind uses FlowDispatchCollector with tag 18.
 */
public final class TokenDetailsFlowWrapper
        implements Flow {
    public final Flow source;
    public final TokenDetailsViewModel viewModel;
    /**
     * kind is final, so one wrapper always routes through the same collector type on every collect
     * call.
     */
    public final int kind;

    public TokenDetailsFlowWrapper(final SwitchedFlow flow, final TokenDetailsViewModel tokenDetailsViewModel, final int i) {
        this.kind = i;
        this.source = flow;
        viewModel = tokenDetailsViewModel;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        Object o;

        switch (kind) {
            default:
                // A new collector is built on each collect, so separate collections of this
                // wrapper share no collector state.
                o = source.collect(new FlowDispatchCollector(18, flowCollector, viewModel), continuation);
                // COROUTINE_SUSPENDED must pass through untouched so the caller suspends. Any
                // finished result from the source is replaced by Unit.
                if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o = Unit.INSTANCE;
                }
                break;
            case 0:
                o = source.collect(new TokenPriceChartCollector(flowCollector, viewModel), continuation);
                if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o = Unit.INSTANCE;
                }
                break;
        }

        return o;
    }
}
