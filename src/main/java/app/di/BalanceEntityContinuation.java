/*
 * Holds the suspended state of AllowanceUseCase.fetchAllowance as a Kotlin continuation. On
 * resumption, invokeSuspend stores the incoming value in result, flags label and calls
 * fetchAllowance again with null arguments and this object.
 */
package app.di;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.protocols.ProtocolManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceEntityContinuation extends ContinuationImpl {
    public final AllowanceUseCase useCase;
    /**
     * protocolManager, tokenEntity and networkEntity are not written here; they are left for
     * fetchAllowance, which receives this object.
     */
    public ProtocolManager protocolManager;
    public BalanceTokenEntity tokenEntity;
    public BalanceNetworkEntity networkEntity;
    public Object result;
    public int label;

    public BalanceEntityContinuation(AllowanceUseCase allowanceUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = allowanceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return useCase.fetchAllowance(null, null, this);
    }
}
