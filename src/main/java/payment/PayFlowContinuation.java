/*
 * Transform that takes the latest wallet, order data, selected network, token and network list and
 * returns a new flow for them. The returned flow runs CreatePaymentTxFlow with those values and
 * the view model, runs LoadingEmitFlow when collection starts, and sends exceptions to
 * PaymentErrorFlow through catch. invoke stores the five values on a fresh instance and then runs
 * its body.
 */
package payment;

import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayOrderDataEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.pay.payment.CreatePaymentTxFlow;
import com.veltero.app.ui.fragment.pay.payment.LoadingEmitFlow;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel;
import com.veltero.app.ui.fragment.pay.payment.PaymentErrorFlow;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function6;

import kotlin.coroutines.Continuation;

public final class PayFlowContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final PayPaymentViewModel viewModel;
    /**
     * These five fields are set by invoke just before invokeSuspend reads them.
     */
    public WalletDataEntity wallet;
    public PayOrderDataEntity orderData;
    public PayNetworkEntity network;
    public PayTokenEntity token;
    public List networks;
    public PayFlowContinuation(PayPaymentViewModel viewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // A new instance per call keeps each set of arguments separate; the sixth argument is the
        // continuation, not data.
        PayFlowContinuation payFlowContinuation = new PayFlowContinuation(viewModel, (Continuation) obj6);
        payFlowContinuation.wallet = (WalletDataEntity) obj;
        payFlowContinuation.orderData = (PayOrderDataEntity) obj2;
        payFlowContinuation.network = (PayNetworkEntity) obj3;
        payFlowContinuation.token = (PayTokenEntity) obj4;
        payFlowContinuation.networks = (List) obj5;
        return payFlowContinuation.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume before any flow is built.
        ResultKt.throwOnFailure(obj);
        WalletDataEntity _wallet = this.wallet;
        PayOrderDataEntity _orderData = this.orderData;
        PayNetworkEntity _network = this.network;
        PayTokenEntity _token = this.token;
        List<? extends PayNetworkEntity> _networks = this.networks;
        PayPaymentViewModel payPaymentViewModel = this.viewModel;
        // The flow is only built here, not collected, so the transaction work starts when the
        // caller collects it; onStart sits inside catch_, so an exception from the start action is
        // caught as well.
        return FlowKt.catch_(FlowKt.onStart(FlowKt.flow(new CreatePaymentTxFlow(_orderData, _networks,
                payPaymentViewModel, _network, _token, _wallet, null)), new LoadingEmitFlow(2, null)),
                new PaymentErrorFlow(3, null));
    }
}
