/*
 * Stores one wallet transaction as a Room row, keeping its own copy of the network, token and
 * gas-token details next to the amount and status. The read-only helpers build display values and
 * status checks from those fields. Each is marked JsonIgnore so Jackson leaves these derived
 * values out when it serializes the entity.
 */
package com.veltero.app.room.entities

import app.utils.format
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.trimDecimalsDefault
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

@Keep
@Entity
data class TransactionDaoEntity(
    @PrimaryKey
    val id: String,

    val hash: String?,

    val walletKey: String,
    val transactionAddress: String?,

    val typeProtocol: ProtocolType,
    val typeTransaction: TransactionType,
    val typeEth: String?,

    val createTime: Long,
    val updateTime: Long,
    val lastStatus: TransactionStatus,
    val approve: Boolean = false,

    val networkRpcs: List<String>,
    val networkName: String,
    val networkCode: String,
    val networkExplorer: String,
    val networkIcon: String,
    val networkChainId: Long?,

    val tokenName: String,
    val tokenCode: String,
    val tokenIcon: String,
    val tokenAddress: String,
    val tokenPrice: BigDecimal?,

    val tokenGasName: String,
    val tokenGasCode: String,
    val tokenGasPrice: BigDecimal?,
    val tokenGasIcon: String,
    val tokenGasAddress: String,

    val amount: BigDecimal,
    val amountInWei: BigInteger?,
    val txInfo: TxInfo,

    val transactionData: List<TransactionDataTo>,
    val additionTxData: List<AdditionTxData>? = null,
) {
    /**
     * Formats amount through trimDecimalsDefault with two decimals; tokenPrice is passed even when
     * null.
     */
    @JsonIgnore
    fun getAmountScale(): String {
        return trimDecimalsDefault(value = amount, priceUsd = tokenPrice, decimals = 2)
    }

    /**
     * Date(Long) reads createTime as epoch milliseconds; a null format result becomes an empty
     * string.
     */
    @JsonIgnore
    fun getNormalizeDate(): String {
        val date = Date(createTime)
        return date.format("dd.MM.yyyy HH:mm") ?: ""
    }

    @get:JsonIgnore
    val isComplete: Boolean get() {
        return lastStatus == TransactionStatus.SUCCESS
    }

    @get:JsonIgnore
    val isError: Boolean get() {
        return lastStatus == TransactionStatus.FAILED
    }

    /**
     * Only SUCCESS or FAILED count as final; every other status is still pending.
     */
    @JsonIgnore
    fun isFinal(): Boolean {
        return isComplete || isError
    }

    /**
     * With an empty transactionData list, the right side is null and never equals the non-null
     * walletKey, so the result is false.
     */
    @get:JsonIgnore
    val isSendToSelf: Boolean get() {
        return typeTransaction == TransactionType.SEND && walletKey == transactionData.firstOrNull()?.walletToValue
    }

}
