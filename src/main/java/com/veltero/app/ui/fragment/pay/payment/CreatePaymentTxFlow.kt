/*
 * Turns a pay order into one PaymentTx outcome for the collector, emitting at most one value per
 * call. It runs checks in order: an order not in NEW status gives Payed; an unknown network or
 * token gives Error. Payment parameters saved on the order are reused only for the chosen network
 * and token, otherwise the repository generates them. A total above the token balance gives
 * BalanceIsLow; otherwise a send transaction is built and emitted as Data.
 */
package com.veltero.app.ui.fragment.pay.payment

import app.error2.StringResException
import app.util.isGreaterThan
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayStatus
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.wallet.app.R
import network.isEqual
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

internal suspend fun FlowCollector<PaymentTx>.createPaymentTx(
    orderData: PayOrderDataEntity,
    networks: List<BalanceNetworkEntity>,
    viewModel: PayPaymentViewModel,
    network: PayNetworkEntity,
    token: PayTokenEntity,
    wallet: WalletDataEntity
) {
    // Every non-NEW status counts as paid, so no parameters are fetched and nothing is built.
    if (orderData.order.status != PayStatus.NEW) {
        emit(PaymentTx.Payed)
        return
    }

    val networkData = networks.firstOrNull { it.id isEqual network.code }
    if (networkData == null) {
        emit(PaymentTx.Error)
        return
    }

    // Addresses are compared ignoring case, so "0xAB" matches "0xab".
    val tokenData =
        networkData.tokens.firstOrNull { it.address.equals(token.address, ignoreCase = true) }
    if (tokenData == null) {
        emit(PaymentTx.Error)
        return
    }

    // Reuse the order's payment info only when it was generated for the selected network and token
    val savedPaymentParams = orderData.order
        .paymentInfo
        ?.takeIf {
            network.code == it.sourceNetworkId &&
                    token.code == it.sourceTokenId
        }

    // When the repository returns no paymentInfo, this throws StringResException instead of
    // emitting Error, so the caller has to handle the exception.
    val paymentParams = if (savedPaymentParams == null) {
        viewModel.payRepository.generatePayPaymentParams(
            orderId = orderData.order.id,
            sourceNetworkId = network.code,
            sourceTokenId = token.code
        ).paymentInfo ?: throw StringResException(R.string.error)
    } else {
        savedPaymentParams
    }

    if (BigDecimal(paymentParams.total).isGreaterThan(tokenData.tokenBalance)) {
        emit(PaymentTx.BalanceIsLow)
        return
    }

    // The transaction is copied as PAYMENT carrying the order and its parameters, so it is
    // recorded as an order payment, not a plain send.
    val tx = viewModel.sendUseCase
        .buildSendTransaction(
            network = networkData,
            toAddress = paymentParams.paymentTo,
            amount = BigDecimal(paymentParams.total),
            token = tokenData,
            walletData = wallet
        )
        .copy(
            transactionType = TransactionType.PAYMENT,
            detailsTo = listOf(
                TransactionDataTo.Payment(orderData, paymentParams)
            )
        )
    val data = PaymentTx.Data(tx)
    emit(data)
}
