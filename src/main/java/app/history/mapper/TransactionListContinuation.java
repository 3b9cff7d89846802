/*
 * Holds the suspended state of TransactionHistoryBuilder.buildHistoryItems: the fields keep its
 * locals across suspension points. invokeSuspend stores the resumed result and calls
 * buildHistoryItems again with this object, so it continues where it stopped.
 */
package app.history.mapper;

import com.veltero.app.room.entities.TransactionDaoEntity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionListContinuation extends ContinuationImpl {
    public TransactionHistoryBuilder savedBuilder;
    public TransactionDaoEntity transaction;
    public ArrayList items;
    public Object buyerAddress;
    public int label;
    public final TransactionHistoryBuilder this$0;

    public TransactionListContinuation(TransactionHistoryBuilder transactionHistoryBuilder, Continuation continuation) {
        super(continuation);
        this.this$0 = transactionHistoryBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.buyerAddress = obj;
        // Setting the sign bit of label tells buildHistoryItems that it is being resumed through
        // this object rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildHistoryItems(null, this);
    }
}
