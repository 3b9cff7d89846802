/*
 * Coroutine body behind a payment network pick. It takes the view model's current fee estimate
 * list and network options, keeps for each option the first balance entry whose id matches the
 * option's code, and opens the network dialog with the kept entries. Options with no match are
 * dropped, so the dialog list can be shorter than the options, and it follows the options' order.
 */
package payment;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

import matching.IdMatcher;

import kotlin.coroutines.Continuation;

public final class NetworkSelectContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PayPaymentViewModel viewModel;
    public NetworkSelectContinuation(PayPaymentViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Continuation create(Continuation continuation) {
        return new NetworkSelectContinuation(viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((NetworkSelectContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PayPaymentViewModel viewModel = this.viewModel;
        // Both lists are read from the view model's flows at the moment the body runs.
        List<BalanceNetworkEntity> _balanceList = (List<BalanceNetworkEntity>) FlowExtensions.valueOrThrow(viewModel.feeEstimate);
        Iterable<PayNetworkEntity> _networks = (Iterable<PayNetworkEntity>) FlowExtensions.valueOrThrow(viewModel.networkOptions);
        // Built in network-option order; a balance entry that matches two option codes is added
        // twice.
        ArrayList refineNetworks = new ArrayList();
        for (final PayNetworkEntity network : _networks) {
            Iterator<BalanceNetworkEntity> iterator = _balanceList.iterator();
            BalanceNetworkEntity net = null;
            // Linear scan that stops at the first match, so a later balance with the same id is
            // never used; cost grows as options times balances.
            while (true) {
                if (iterator.hasNext()) {
                    BalanceNetworkEntity next = iterator.next();
                    if (IdMatcher.matches(next.getId(), network.getCode())) {
                        net = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            // No matching balance means this option is left out of the dialog.
            if (net != null) {
                refineNetworks.add(net);
            }
        }
        // The filtered list goes to the dialog together with a fixed request key string; the other
        // dialog arguments are passed exactly as written here.
        NavigationHelper.navigate(this.viewModel, R.id.mainNetworkDialog, new NetworkDialogData(
                "key_network_select_payment", refineNetworks, false, null, false, false, null, 124, null),
                null, null);
        return Unit.INSTANCE;
    }
}
