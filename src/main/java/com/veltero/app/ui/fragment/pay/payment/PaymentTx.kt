/*
 * States of the payment transaction the view model derives; only Data carries a transaction, the
 * others are singleton markers.
 */
package com.veltero.app.ui.fragment.pay.payment

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem

@Keep
sealed class PaymentTx {
    @Keep
    object Error : PaymentTx()

    @Keep
    object Payed : PaymentTx()

    @Keep
    object Loading : PaymentTx()

    @Keep
    object BalanceIsLow : PaymentTx()

    @Keep
    data class Data(val tx: TransactionDataItem) : PaymentTx()

}
