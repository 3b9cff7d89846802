/*
 * Keeps the state of one run of SwapDataFetcher.fetchSwapObject across suspensions. The fields
 * carry the addresses, amount, wallet and use case between steps. On resumption, invokeSuspend
 * stores the resumed value in result and calls fetchSwapObject again with this object.
 */
package app.swap2;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.usecases.swap.GetSwapData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

// State kept across suspensions of SwapDataFetcher.fetchSwapObject.
public final class SwapContinuation extends ContinuationImpl {
    public String fromAddress;
    public BigInteger amount;
    public Object result;
    public int label;
    public SwapDataFetcher repository;
    public GetSwapData swapUseCase;
    public WalletDataEntity wallet;
    public String toAddress;
    public final SwapDataFetcher owner;

    public SwapContinuation(SwapDataFetcher swapDataFetcher, Continuation continuation) {
        super(continuation);
        this.owner = swapDataFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so this object's fields carry all the state into the call.
        return this.owner.fetchSwapObject(null, this);
    }
}
