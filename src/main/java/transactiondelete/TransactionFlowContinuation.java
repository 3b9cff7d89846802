/*
 * A second saved-state object for a suspended CancelTransactionCollector.emit. Alongside the
 * entity and the downstream collector, it holds the transaction's address, name, type, amount and
 * timestamp. invokeSuspend stores the resumed result, sets the sign bit on label to mark
 * resumption and calls emit again on the emitter fixed at construction.
 */
package transactiondelete;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.room.entities.TransactionType;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TransactionFlowContinuation extends ContinuationImpl {
    public final CancelTransactionCollector emitter;
    public TransactionDaoEntity transaction;
    public String address;
    public String name;
    public TransactionType type;
    public BigDecimal amount;
    public long timestamp;
    public FlowCollector collector;
    public Object result;
    public int label;

    public TransactionFlowContinuation(CancelTransactionCollector cancelTransactionCollector, Continuation continuation) {
        super(continuation);
        this.emitter = cancelTransactionCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
