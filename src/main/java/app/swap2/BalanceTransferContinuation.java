/*
 * Holds the state of one run of SwapTransactionBuilder.buildSwapTransaction between suspensions.
 * The fields carry the run's inputs and intermediate results across steps. When the run resumes,
 * invokeSuspend saves the resumed value and re-enters buildSwapTransaction with this object.
 */
package app.swap2;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.entities.TransactionType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

// State kept across suspensions of SwapTransactionBuilder.buildSwapTransaction.
public final class BalanceTransferContinuation extends ContinuationImpl {
    public Object fifthResult;
    public Object firstResult;
    public Object fourthResult;
    public Object result;
    public Object secondResult;
    public Object thirdResult;

    public int label;
    public int savedLabel;
    public String address;
    public BigInteger amount;
    public BalanceNetworkEntity network;
    public ProtocolType protocol;
    public String symbol;
    public TransactionType transactionType;
    public BalanceTokenEntity token;
    public final SwapTransactionBuilder owner;

    public BalanceTransferContinuation(SwapTransactionBuilder swapTransactionBuilder, Continuation continuation) {
        super(continuation);
        owner = swapTransactionBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit leaves the low 31 bits of label intact, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        label |= Integer.MIN_VALUE;
        // The other arguments are null or 0, so this object's fields are the only state carried
        // into the call.
        return owner.buildSwapTransaction(null, null, null, null, 0, this);
    }
}
