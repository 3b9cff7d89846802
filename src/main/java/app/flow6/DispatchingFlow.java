/*
 * A Flow that collects a source flow through a wrapping collector, chosen by kind and built from
 * two extra arguments. Each collect call makes a new wrapper around the downstream collector, so
 * no wrapper is shared between collections. The wrapper is either a FlowEmitter, with its own
 * kind, or a NetworkTokenFilter.
 */
package app.flow6;

import app.wallet.network.NetworkTokenFilter;
import app.wallet.network.NetworkTokenRepository;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class DispatchingFlow implements Flow {
    /**
     * Kinds 0 to 4 pick a FlowEmitter; any other value, negative ones included, picks
     * NetworkTokenFilter.
     */
    public final int kind;
    public final Flow source;
    public final Object arg1;
    public final Object arg2;

    public DispatchingFlow(Flow source, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.source = source;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int kind = this.kind;
        Flow source = this.source;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // arg1 and arg2 are cast per case, so a type that does not fit kind throws
        // ClassCastException when collect runs, not at construction.
        switch (kind) {
            case 0: {
                // Arguments go through uncast, and FlowEmitter gets the same kind, 0.
                Object result = source.collect(new FlowEmitter(0, collector, arg1, arg2), continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result is
                // reduced to Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = source.collect(new FlowEmitter(1, collector, (StateFlow) arg1, (KClass) arg2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = source.collect(new FlowEmitter(2, collector, arg1, (KClass) arg2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = source.collect(new FlowEmitter(3, collector, (KClass) arg1, (Function1) arg2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 builds the FlowEmitter with kind 5, not 4, so the outer and inner kinds
                // differ from here on.
                Object result = source.collect(new FlowEmitter(5, collector, (PayAccountDataItem) arg1, (PayAccountViewModel) arg2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = source.collect(new NetworkTokenFilter(collector, (NetworkTokenRepository) arg1, (WalletDataEntity) arg2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
