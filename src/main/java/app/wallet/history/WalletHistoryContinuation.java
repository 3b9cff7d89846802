/*
 * Suspension state for AppUtils.generateHistoryItems. The fields carry the holder, the wallet, a
 * source collection, its iterator and a destination collection across suspensions. invokeSuspend
 * records the resume value, sets label's sign bit and calls generateHistoryItems again with nulls
 * and this continuation.
 */
package app.wallet.history;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.WalletHistoryHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.grpc.netty.AppUtils;

import java.util.Collection;
import java.util.Iterator;

public final class WalletHistoryContinuation extends ContinuationImpl {
    public WalletHistoryHolder holder;
    public WalletDataEntity wallet;
    public Collection collection;
    public Iterator iterator;
    public Collection destination;
    public Object result;
    public int label;

    public WalletHistoryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.generateHistoryItems(null, null, null, this);
    }
}
