/*
 * Holds the suspended state of ApproveUseCase.buildApproveData as a Kotlin continuation. On
 * resumption, invokeSuspend stores the incoming value in result, flags label and re-enters
 * buildApproveData with four null arguments and this object.
 */
package app.di;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.room.entities.TransactionType;
import java.math.BigDecimal;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceUpdateContinuation extends ContinuationImpl {
    public final ApproveUseCase useCase;
    /**
     * None of these five fields is set here; they are public so that buildApproveData, which
     * receives this object, can use them.
     */
    public ProtocolManager protocolManager;
    public TransactionType transactionType;
    public BigDecimal amount;
    public BalanceTokenEntity tokenEntity;
    public BalanceNetworkEntity networkEntity;
    public Object result;
    public int label;

    public BalanceUpdateContinuation(ApproveUseCase approveUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = approveUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return useCase.buildApproveData(null, null, null, null, this);
    }
}
