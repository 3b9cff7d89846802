/*
 * Collects the source by wrapping the downstream collector in a NetworksCacheCollector that is
 * bound to the service. kind picks the collector's mode, and the caller sees only completion or
 * suspension.
 */
package app.cache;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkCollectFlow
        implements Flow {
    public final Flow source;
    public final CacheUseCaseImpl service;
    /**
     * kind is fixed at construction. Any value other than 0 falls into the default branch and
     * selects mode 1, so kind 5 behaves exactly like kind 1.
     */
    public final int kind;

    public NetworkCollectFlow(final Flow flow, final CacheUseCaseImpl dialogService, final int i) {
        this.kind = i;
        this.source = flow;
        this.service = dialogService;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        Object o;

        switch (kind) {
            default:
                // A new collector is built on each collect call, so separate collections of the
                // same flow share no collector state.
                o = source.collect(new NetworksCacheCollector(flowCollector, service, 1), continuation);
                // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends as well.
                // Any other return collapses to Unit, which is the value of a finished collect.
                if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o = Unit.INSTANCE;
                }
                break;
            case 0:
                o = source.collect(new NetworksCacheCollector(flowCollector, service, 0), continuation);
                if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o = Unit.INSTANCE;
                }
                break;
        }

        return o;
    }
}
