/*
 * Saved state for a suspended CancelTransactionCollector.emit call, keeping the transaction, the
 * downstream collector and the view model across suspension points. The emitter is set at
 * construction, so invokeSuspend can store the resumed result, set the label's sign bit and
 * re-enter emit on the same instance.
 */
package transactiondelete;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TransactionEmitContinuation extends ContinuationImpl {
    public final CancelTransactionCollector emitter;
    public TransactionDaoEntity transaction;
    public FlowCollector collector;
    public TransactionDeleteViewModel viewModel;
    public Object result;
    public int label;

    public TransactionEmitContinuation(CancelTransactionCollector cancelTransactionCollector, Continuation continuation) {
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
