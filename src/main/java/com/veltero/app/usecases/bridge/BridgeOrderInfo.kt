/*
 * Holds a bridge order's transaction hashes together with one shared TransactionStatus.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.transactions.TransactionStatus

@Keep
data class BridgeOrderInfo(
    val hashes: List<String>,
    val status: TransactionStatus,
)
