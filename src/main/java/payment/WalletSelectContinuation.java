/*
 * Coroutine body that opens the wallet picker. It reads the view model's current account options
 * and navigates to the main wallet dialog with the wallet entity captured at construction and that
 * list. create copies both captured values into a new instance for each continuation, and invoke
 * starts that instance at once with Unit.
 */
package payment;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.dialogs.wallet.WalletDialogData;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

import kotlin.coroutines.Continuation;

public final class WalletSelectContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PayPaymentViewModel viewModel;
    public final WalletDataEntity walletEntity;
    public WalletSelectContinuation(PayPaymentViewModel viewModel, WalletDataEntity walletDataEntity, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.walletEntity = walletDataEntity;
    }
    @Override
    public final Continuation create(Continuation continuation) {
        return new WalletSelectContinuation(viewModel, walletEntity, continuation);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((WalletSelectContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any navigation.
        ResultKt.throwOnFailure(obj);
        // The list is read when the body runs, so the dialog gets the accounts as they are then,
        // not as they were when this object was made.
        List accounts = (List) FlowExtensions.valueOrThrow(this.viewModel.accountOptions);
        // navigate receives the view model itself, the dialog destination and the packed data; the
        // trailing arguments are left null.
        NavigationHelper.navigate(this.viewModel, R.id.mainWalletDialog,
                new WalletDialogData(walletEntity, accounts), null, null);
        return Unit.INSTANCE;
    }
}
