package app.transactions;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.transactions.TransactionStatus;

import kotlin.coroutines.Continuation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for TransactionStatusHandler.processTransactionUpdate. Only handler is set in the
 * constructor. The other fields, such as the balance entities, amount, fee, hashes, status and
 * iterator, are public and start at Java defaults (null, 0, false), and nothing in this class
 * writes them apart from result and state.
 */
public final class TransactionFeeContinuation extends ContinuationImpl {
    public BalanceTokenEntity balanceToken;
    public boolean isFailed;
    public boolean isPending;
    public Iterator iterator;
    public final TransactionStatusHandler handler;

    public TransactionFeeContinuation(TransactionStatusHandler transactionStatusHandler, Continuation continuation) {
        super(continuation);
        this.handler = transactionStatusHandler;
    }

    public BigInteger amount;
    public BalanceNetworkEntity balanceNetwork;
    public String endTime;
    public BigDecimal fee;
    public String hash;
    public List list;
    public TransactionStatusHandler repository;
    public Object result;
    public int state;
    public TransactionStatus status;
    public String sub;
    public String symbol;
    public Object token;
    public String transactionHash;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of state unchanged; for example, 3 becomes
        // Integer.MIN_VALUE + 3.
        this.state = Integer.MIN_VALUE | this.state;
        // The re-entered method gets null as its ordinary argument and this object as its
        // continuation.
        return this.handler.processTransactionUpdate(null, this);
    }
}
