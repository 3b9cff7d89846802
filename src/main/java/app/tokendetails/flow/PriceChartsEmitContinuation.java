package app.tokendetails.flow;

import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData;

import app.flow3.FlowDispatchCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Frame for FlowDispatchCollector.emit; collector and chartData stay available to emit after it
 * resumes.
 */
public final class PriceChartsEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public TokenPriceChartsData chartData;
    public Object result;
    public int label;
    public final FlowDispatchCollector emitter;

    public PriceChartsEmitContinuation(final FlowDispatchCollector eventCraftCollector, final Continuation continuation) {
        super(continuation);
        emitter = eventCraftCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // Null is passed as the value since emit resumes from the fields saved here.
        return emitter.emit(null, this);
    }
}
