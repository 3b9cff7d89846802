/*
 * The model field is the view model that checkTxUpdate is re-entered on, with null, 0L and null
 * for the ordinary arguments. On resume, invokeSuspend stores the delivered value and sets the top
 * bit of stateBits before re-entering.
 */
package app.flow11;

import com.veltero.app.network.entity.gas.TransactionDataItem;
import com.veltero.app.network.entity.gas.TxInfo;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Coroutine continuation used by TransactionConfirmViewModel#checkTxUpdate.
 */
public final class TransactionModelContinuation extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final TransactionConfirmViewModel model;

    /**
     * These three fields are not set in this class; they are left for checkTxUpdate to fill.
     */
    public TransactionConfirmViewModel viewModel;
    public TxInfo txInfo;
    public TransactionDataItem item;

    public TransactionModelContinuation(TransactionConfirmViewModel transactionConfirmViewModel, Continuation continuation) {
        super(continuation);
        this.model = transactionConfirmViewModel;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        // Only the sign bit is ORed in, so lower bits of stateBits are preserved.
        this.stateBits |= Integer.MIN_VALUE;
        return TransactionConfirmViewModel.checkTxUpdate(this.model, null, 0L, null, this);
    }
}
