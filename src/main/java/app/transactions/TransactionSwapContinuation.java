/*
 * Resume point for TransactionStatusHandler.saveSwapTransaction. The swap, token, amount and
 * status fields start at null; the constructor sets only handler.
 */
package app.transactions;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.transactions.TransactionStatus;
import com.veltero.app.room.entities.TransactionDataTo;

import kotlin.coroutines.Continuation;

import java.math.BigDecimal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionSwapContinuation extends ContinuationImpl {
    public TransactionStatusHandler self;
    public BigDecimal amount;
    public BalanceTokenEntity token;
    public final TransactionStatusHandler handler;

    public TransactionSwapContinuation(TransactionStatusHandler transactionStatusHandler, Continuation continuation) {
        super(continuation);
        this.handler = transactionStatusHandler;
    }

    public TransactionStatus status;
    public TransactionDataTo.Swap swap;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets the sign bit and keeps the rest of state; for example, 1
        // becomes Integer.MIN_VALUE + 1.
        this.state = Integer.MIN_VALUE | this.state;
        // All six ordinary arguments are null, and this object is the continuation.
        return this.handler.saveSwapTransaction(null, null, null, null, null, null, this);
    }
}
