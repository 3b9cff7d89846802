/*
 * Groups an optional hash with gas info and a status; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.veltero.app.room.entities

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus

@Keep
data class AdditionTxData(
    val hash: String?,
    val gas: TxInfo,
    val status: TransactionStatus
)
