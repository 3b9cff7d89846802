/*
 * Defines the transaction payloads that Jackson reads and writes as one polymorphic type. Each
 * subtype is tagged in JSON by a "type" property whose value is the subtype's registered name, and
 * unknown JSON properties are skipped when reading. Two computed properties on the base class give
 * every subtype a common destination wallet and an optional chain id; both are excluded from the
 * JSON.
 */
package com.veltero.app.room.entities

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayPaymentInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.math.BigDecimal

/**
 * Serialising a Send writes {"type":"Send","walletTo":...,"amount":...}. Reading looks up the
 * "type" value in this list, so each name here must match the subtype's JsonTypeName.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(name = "Payroll", value = TransactionDataTo.Payroll::class),
    JsonSubTypes.Type(name = "Input", value = TransactionDataTo.Input::class),
    JsonSubTypes.Type(name = "Send", value = TransactionDataTo.Send::class),
    JsonSubTypes.Type(name = "Swap", value = TransactionDataTo.Swap::class),
    JsonSubTypes.Type(name = "Bridge", value = TransactionDataTo.Bridge::class),
    JsonSubTypes.Type(name = "Cancel", value = TransactionDataTo.Cancel::class),
    JsonSubTypes.Type(name = "Payment", value = TransactionDataTo.Payment::class),
)
sealed class TransactionDataTo {
    /**
     * Has no walletTo; walletToValue reports walletFrom for this subtype instead.
     */
    @Keep
    @JsonTypeName("Input")
    data class Input(
        val walletFrom: String,
        val amount: BigDecimal? = null
    ) : TransactionDataTo()

    @Keep
    @JsonTypeName("Send")
    data class Send(
        val walletTo: String,
        val amount: BigDecimal? = null
    ) : TransactionDataTo()

    @Keep
    @JsonTypeName("Swap")
    data class Swap(
        val tokenName: String,
        val tokenCode: String,
        val tokenIcon: String,
        val tokenPrice: BigDecimal?,
        val tokenAddress: String,
        val walletTo: String,
        val amount: BigDecimal,
        val slippage: Int?,
    ) : TransactionDataTo()

    @Keep
    @JsonTypeName("Payment")
    data class Payment(
        val order: PayOrderDataEntity,
        val paymentInfo: PayPaymentInfo
    ) : TransactionDataTo()

    /**
     * The only subtype with a chain id, and the only case where networkChainIdTo can be non-null.
     */
    @Keep
    @JsonTypeName("Bridge")
    data class Bridge(
        val id: String,
        val position: Int,
        val networkName: String,
        val networkCode: String,
        val networkIcon: String,
        val networkChainId: Long?,
        val tokenName: String,
        val tokenCode: String,
        val tokenIcon: String,
        val tokenAddress: String,
        val tokenPrice: BigDecimal?,
        val walletTo: String,
        val walletIdTo: String?,
        val amount: BigDecimal,
        val fee: String,
        val bonus: String?,
    ) : TransactionDataTo()

    /**
     * Points at an earlier transaction by id. Its hash may be null.
     */
    @Keep
    @JsonTypeName("Cancel")
    data class Cancel(
        val walletTo: String,
        val originalTransactionId: String,
        val originalTransactionHash: String?,
    ) : TransactionDataTo()

    @Keep
    @JsonTypeName("Payroll")
    data class Payroll(
        val companyName: String,
        val companyLogo: String,
        val companyWallet: String,
    ) : TransactionDataTo()

    /**
     * The when must list every subtype because the class is sealed, so adding a subtype without a
     * branch here fails to compile. JsonIgnore on the getter keeps this value out of the written
     * JSON.
     */
    @get:JsonIgnore
    val walletToValue: String
        get() = when (this) {
            is Bridge -> walletTo
            is Input -> walletFrom
            is Send -> walletTo
            is Swap -> walletTo
            is Cancel -> walletTo
            is Payroll -> companyWallet
            is Payment -> paymentInfo.paymentTo
        }

    /**
     * Null for every subtype except Bridge, and also null for a Bridge whose networkChainId is
     * null.
     */
    @get:JsonIgnore
    val networkChainIdTo: Long?
        get() = when (this) {
            is Bridge -> networkChainId
            else -> null
        }
}
