/*
 * Holds the suspended state of TokenPriceChartCollector.emit. Its public fields give emit places
 * to keep a network entity, the downstream collector, a GasFeeSource and two pending values across
 * suspensions, and invokeSuspend re-enters emit with this frame.
 */
package app.tokendetails.flow;

import com.veltero.app.network.entity.networks.AvailableNetworkEntity;

import app.balance.GasFeeSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AvailableNetworksEmitContinuation extends ContinuationImpl {
    public AvailableNetworkEntity network;
    public FlowCollector collector;
    public GasFeeSource cache;
    public Object pendingItem;
    public Object pendingValue;
    public Object result;
    public int label;
    public final TokenPriceChartCollector emitter;

    public AvailableNetworksEmitContinuation(final TokenPriceChartCollector eventCraftCollector, final Continuation continuation) {
        super(continuation);
        emitter = eventCraftCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // Re-entry passes null as the emitted value, so whatever emit was working on must come
        // from these fields.
        return emitter.emit(null, this);
    }
}
