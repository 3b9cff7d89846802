/*
 * Flow that, on each collect, combines the latest values of its flows array into the collector
 * through combineInternal. It uses an ArrayFactory built from the same flows and a
 * WalletListCombiner built from the wallet data, flag and wallet list.
 */
package app.factory;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;

import java.util.List;

import app.flow.helpers.ArrayFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class WalletCombinedFlow implements Flow {
    public final Boolean enabledFlag;
    public final Flow[] flows;
    public final List walletList;
    public final WalletDataEntity walletData;

    public WalletCombinedFlow(Flow[] flowArr, List list, Boolean bool, WalletDataEntity walletDataEntity) {
        this.flows = flowArr;
        this.walletList = list;
        this.enabledFlag = bool;
        this.walletData = walletDataEntity;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object objCollectInternal = CombineKt.combineInternal(collector, this.flows, new ArrayFactory(this.flows, 4), new WalletListCombiner(this.walletData, this.enabledFlag, this.walletList, null), continuation);
        // Passes COROUTINE_SUSPENDED through when combining suspends, so the caller resumes later;
        // otherwise it reports completion as Unit.
        return objCollectInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectInternal : Unit.INSTANCE;
    }
}
