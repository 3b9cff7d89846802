/*
 * Suspend lambda that opens the menu dialog matching the captured view model's current
 * transaction. It reads the transaction state first, then navigates only while the view model is
 * resumed and its viewModelScope is active. The dialog is chosen by the TxInfo subtype. invoke
 * builds a fresh copy bound to the caller's continuation and runs the body at once with Unit. The
 * body never suspends and always returns Unit when it completes.
 */
package app.flow11;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.network.entity.gas.TransactionDataItem;
import com.veltero.app.network.entity.gas.TxInfo;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuData;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.wallet.app.R;

import app.flow.helpers.FlowExtensions;
import app.platform.NavigationHelper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class TransactionMenuLambda extends SuspendLambda implements Function1<Object, Object> {

    public final TransactionConfirmViewModel viewModel;

    public TransactionMenuLambda(TransactionConfirmViewModel transactionConfirmViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = transactionConfirmViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a new instance holding the same view model, so no state is shared between
        // calls.
        return new TransactionMenuLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TransactionMenuLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value represents a failure, its exception is rethrown before the
        // transaction is read.
        ResultKt.throwOnFailure(obj);
        TransactionConfirmViewModel transactionConfirmViewModel = this.viewModel;
        // The state is read before the resumed check, so this lookup runs, and can throw, even
        // when no dialog is opened.
        TransactionDataItem transactionDataItem = (TransactionDataItem) FlowExtensions.valueOrThrow(transactionConfirmViewModel.getTransactionState());
        TransactionConfirmViewModel transactionConfirmViewModel2 = this.viewModel;
        if (transactionConfirmViewModel2.getResumed() && CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope(transactionConfirmViewModel2))) {
            TxInfo txInfo = transactionDataItem.getTxInfo();
            if (txInfo instanceof TxInfo.Bep20) {
                // For Bep20, the TxInfo itself is the dialog argument.
                NavigationHelper.navigate(this.viewModel, R.id.transactionBepMenuDialog, transactionDataItem.getTxInfo());
            } else if (txInfo instanceof TxInfo.Erc20) {
                // For Erc20, the dialog also needs the network's native token, so both are wrapped
                // in one TransactionErcMenuData.
                NavigationHelper.navigate(this.viewModel, R.id.transactionErcMenuDialog, new TransactionErcMenuData((TxInfo.Erc20) transactionDataItem.getTxInfo(), transactionDataItem.getNetwork().getNativeToken()));
            } else if (txInfo instanceof TxInfo.Sol20) {
                // The Sol20 and Trc20 branches only box a Boolean and discard it, so these types
                // open no menu. Any other subtype also falls through without navigating.
                Boolean.valueOf(true);
            } else if (txInfo instanceof TxInfo.Trc20) {
                Boolean.valueOf(false);
            }
        }
        return Unit.INSTANCE;
    }
}
