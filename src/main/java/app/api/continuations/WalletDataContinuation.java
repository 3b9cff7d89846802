/*
 * Holds the resumption state for WalletDbOperations.renameWallet. On resume, invokeSuspend saves
 * the delivered value, sets the top bit of stateBits and calls renameWallet with null for all
 * three ordinary arguments.
 */
package app.api.continuations;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WalletDataContinuation extends ContinuationImpl {

    public WalletDbOperations source;
    /**
     * Like wallet, this field is not set in this class; it is left for the owner method to fill.
     */
    public String address;
    public Object result;
    public int stateBits;
    public final WalletDbOperations owner;
    public WalletDataEntity wallet;

    public WalletDataContinuation(WalletDbOperations owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.renameWallet(null, null, null, this);
    }
}
