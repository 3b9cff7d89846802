/*
 * Wraps a StateFlow so that collecting it routes every value through a CancelTransactionCollector
 * tied to the view model and the downstream collector. The branch number picks the collector's
 * mode: 0 gives mode 0, and any other value, such as 1 or 7, gives mode 1.
 */
package transactiondelete;

import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public final class TransactionDeleteFlow implements Flow {
    public final int branch;
    public final Flow source;
    public final TransactionDeleteViewModel viewModel;

    public TransactionDeleteFlow(StateFlow source, TransactionDeleteViewModel transactionDeleteViewModel, int branch) {
        this.branch = branch;
        this.source = source;
        this.viewModel = transactionDeleteViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = branch;
        Flow flow = source;
        TransactionDeleteViewModel transactionDeleteViewModel = viewModel;
        switch (i) {
            case 0:
                Object collect = flow.collect(new CancelTransactionCollector(collector, transactionDeleteViewModel, 0), continuation);
                // If the source suspends, its marker is passed up so the caller suspends too.
                // Otherwise collection has finished and Unit is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object collect2 = flow.collect(new CancelTransactionCollector(collector, transactionDeleteViewModel, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
