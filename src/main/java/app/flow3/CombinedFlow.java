/*
 * Flow whose collect behaviour is chosen by kind, which is fixed at construction together with a
 * source object and a transform object. Most kinds collect one upstream Flow through a
 * FlowDispatchCollector, built from a variant number and the transform. Kinds 11 and 17 wrap the
 * collector in PendingTransactionCollector and ChainSelectCollector instead. Kinds 3 to 6 combine
 * an array of flows with CombineKt.combineInternal, each kind using its own ArrayFactory variant
 * and its own transform arity. Every branch hands back the suspension marker unchanged and
 * otherwise returns Unit.
 */
package app.flow3;

import com.veltero.app.managers.BalanceDataTaskWrapper;
import com.veltero.app.managers.EmployeeCompanyViewModel;
import com.veltero.app.managers.PayMerchantsManager;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel;
import com.veltero.app.ui.fragment.network.AddNetworkViewModel;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.usecases.cache.holders.WalletCacheHolder;

import app.balances.BalanceUpdater;
import app.balances.BalancesManager;
import app.balances.PendingTransactionCollector;
import app.flow.helpers.ArrayFactory;
import app.network.ChainSelectCollector;
import app.wallet.network.NetworkWalletLocalSource;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;

public final class CombinedFlow implements Flow {
    /**
     * Selects the branch in collect. Any value outside 0 to 26, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * A single Flow for every kind except 3 to 6, which expect a Flow array. The cast happens only
     * in collect, so a wrong type fails with ClassCastException when the flow is collected, not
     * when it is built.
     */
    public final Object sources;
    /**
     * Per-kind extra object: a Function7 to Function10 for kinds 3 to 6, a KClass for kind 7, and
     * for most other kinds an object cast to the type named in that branch. Kinds 0 to 2 and the
     * default pass it on uncast.
     */
    public final Object transform;

    public CombinedFlow(int i, Object obj, Object obj2) {
        this.kind = i;
        this.sources = obj;
        this.transform = obj2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int kind = this.kind;
        Object transform = this.transform;
        Object sources = this.sources;
        // The FlowDispatchCollector variant number is not kind plus a fixed offset: kind 0 gives
        // 2, kind 7 gives 5, kind 16 gives 13, kind 18 gives 15 and kind 21 gives 19. Changing a
        // mapping therefore means editing that exact case.
        switch (kind) {
            case 0:
                {
                    // The downstream collector is wrapped, so each upstream value reaches it only
                    // through the wrapper, built with variant 2 and the transform.
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(2, collector, transform), continuation);
                    // If the upstream collect suspended, the COROUTINE_SUSPENDED marker is
                    // returned as is so that the caller suspends too. Any other result means
                    // collection finished and is replaced by Unit.
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 1:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(3, collector, transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 2:
                {
                    // Kinds 0 to 2 differ only in the variant number they hand over: 2, 3 and 4.
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(4, collector, transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 3:
                {
                    // sources must be a Flow array here. combineInternal collects every flow in it
                    // together and feeds their latest values to the transform lambda.
                    Flow[] flows = (Flow[]) sources;
                    // ArrayFactory is passed as combineInternal's array factory: variant 0 here,
                    // with kinds 4 to 6 using variants 1 to 3.
                    Object o = CombineKt.combineInternal(collector, flows, new ArrayFactory(flows, 0),
                            new CombineTransformLambda(null, (Function7) transform, 3), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 4:
                {
                    Flow[] flows = (Flow[]) sources;
                    Object o = CombineKt.combineInternal(collector, flows, new ArrayFactory(flows, 1),
                            new CombineTransformLambda(null, (Function8) transform, 4), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 5:
                {
                    // Worked case for kind 5: ArrayFactory variant 2, transform cast to Function9,
                    // and CombineTransformLambda tag 5.
                    Flow[] flows = (Flow[]) sources;
                    Object o = CombineKt.combineInternal(collector, flows, new ArrayFactory(flows, 2),
                            new CombineTransformLambda(null, (Function9) transform, 5), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 6:
                {
                    Flow[] flows = (Flow[]) sources;
                    Object o = CombineKt.combineInternal(collector, flows, new ArrayFactory(flows, 3),
                            new CombineTransformLambda(null, (Function10) transform, 6), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 7:
                {
                    // The transform is cast to KClass here, so a transform of another type throws
                    // ClassCastException before any value is collected.
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(5, collector, (KClass) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 8:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(6, collector, (BalanceDataTaskWrapper) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 9:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(7, collector, (BalanceUpdater) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 10:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(8, collector, (WalletDataEntity) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 11:
                {
                    // Kind 11 wraps the collector in PendingTransactionCollector with the
                    // BalanceUpdater. Kind 9 casts its transform to the same type but goes through
                    // FlowDispatchCollector variant 7.
                    Object o = ((Flow) sources).collect(new PendingTransactionCollector(collector, (BalanceUpdater) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 12:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(9, collector, (EmployeeCompanyViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 13:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(10, collector, (PayMerchantsManager) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 14:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(11, collector, (CyviMexDialogViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 15:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(12, collector, (SelectIndexWalletDialogViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 16:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(13, collector, (EmployerCompanyItem) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 17:
                {
                    // Besides kind 11, this is the only case that wraps the collector in something
                    // other than FlowDispatchCollector.
                    Object o = ((Flow) sources).collect(new ChainSelectCollector(collector, (AddNetworkViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 18:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(15, collector, (PayrollEmployerViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 19:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(16, collector, (PayrollEmployerAddEmployeeViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 20:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(17, collector, (PayrollEmployerHistoryViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 21:
                {
                    // After this jump to variant 19, kinds 22 to 24 use variants 20 to 22, then
                    // kind 25 uses 24 and kind 26 uses 25.
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(19, collector, (BridgeCreateViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 22:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(20, collector, (TransactionConfirmViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 23:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(21, collector, (TransactionSpeedUpViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 24:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(22, collector, (EditWalletViewModel) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 25:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(24, collector, (WalletCacheHolder) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            case 26:
                {
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(25, collector, (NetworkWalletLocalSource) transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
            default:
                {
                    // Reached for kind 27 and above and for negative kinds. It uses variant 26 and
                    // passes the transform uncast.
                    Object o = ((Flow) sources).collect(new FlowDispatchCollector(26, collector, transform), continuation);
                    return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
                }
        }
    }
}
