/*
 * Models per-chain fee and transaction parameters as a sealed hierarchy that Jackson reads and
 * writes polymorphically, using a "type" property to pick one of four subclasses. Each subclass
 * holds its chain's raw fee inputs plus the shared inputData, and works out gasAmount as a
 * BigDecimal on every read. Derived getters are marked JsonIgnore, so only constructor fields
 * round-trip through JSON.
 */
package com.veltero.app.network.entity.gas

import io.grpc.netty.AppUtils
import androidx.annotation.Keep
import com.veltero.app.network.entity.swap.SolSwapData
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.swap.SwapSunEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Unknown properties are skipped on read, so extra server fields do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = TxInfo.Erc20::class,
        name = "GasInfoErc20"
    ),
    JsonSubTypes.Type(
        value = TxInfo.Trc20::class,
        name = "GasInfoTrc20"
    ),
    JsonSubTypes.Type(
        value = TxInfo.Bep20::class,
        name = "GasInfoBep20"
    ),
    JsonSubTypes.Type(
        value = TxInfo.Sol20::class,
        name = "GasInfoSol20"
    )
)
/**
 * The value written to "type" must match both a JsonSubTypes name and the subclass JsonTypeName,
 * or reading fails.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@Keep
sealed class TxInfo {

    /**
     * Never stored; each subclass recomputes it from its own fields on every access.
     */
    abstract val gasAmount: BigDecimal

    abstract val inputData: String

    @Keep
    @JsonTypeName("GasInfoErc20")
    data class Erc20(
        override val inputData: String,
        val gasLimit: BigInteger,
        val gasPriceInWei: BigInteger,
        val nonce: BigInteger,
        val gasUsed: BigInteger? = null,
        val swapObject: SwapObject? = null
    ) : TxInfo() {

        /**
         * The product gasPriceInWei times gasLimit stays in BigInteger and is converted once with
         * scale 18, so the multiplication itself is exact.
         */
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = AppUtils.fromWeiBigInteger(18, gasPriceInWei.multiply(gasLimit))

        /**
         * The same price converted with scale 9 rather than 18.
         */
        @get:JsonIgnore
        val gasPrice: BigDecimal
            get() = AppUtils.fromWeiBigInteger(9, gasPriceInWei)
    }

    @Keep
    @JsonTypeName("GasInfoTrc20")
    data class Trc20(
        override val inputData: String,
        val bandwidthWallet: Long,
        val energyWallet: Long,
        val bandwidthTransaction: Long,
        val energyTransaction: Long? = null,
        val energyFee: Long? = null,
        val activateAccount: Boolean? = false,
        val swapObject: SwapSunEntity? = null
    ) : TxInfo() {

        /**
         * Bandwidth is charged only on a shortfall, for example a wallet of 100 and a transaction
         * of 345 gives 345 / 1000 = 0.345.
         */
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = run {
                // bandwidth is charged only when the wallet's bandwidth does not cover the transaction
                val bandwidth =
                    if (bandwidthWallet - bandwidthTransaction < 0) BigDecimal((bandwidthTransaction.toFloat() / 1000).toString()) else BigDecimal.ZERO
                // The per-unit energy price is energyFee converted with scale 6, or the constant
                // 0.00042 when energyFee is null.
                val energyGas = energyFee?.let { sun ->
                    AppUtils.fromWeiBigInteger(
                        6,
                        BigInteger.valueOf(sun)
                    )
                } ?: BigDecimal(0.00042.toString())
                // Only the energy beyond the wallet's share is charged: 50000 required minus 20000
                // held leaves 30000, which at 0.00042 costs 12.6.
                val energy = energyTransaction?.let { requiredEnergy ->
                    val additional = requiredEnergy - energyWallet
                    // Returning null when the wallet covers the need makes the elvis give zero, so
                    // surplus energy never produces a negative fee.
                    if (additional > 0) BigDecimal.valueOf(additional).multiply(energyGas) else null
                } ?: BigDecimal.ZERO

                // When energyTransaction is null, only bandwidth counts.
                bandwidth.add(energy)
            }
    }

    @Keep
    @JsonTypeName("GasInfoBep20")
    data class Bep20(
        override val inputData: String,
        val feeRate: BigInteger,
        val feeSize: Long
    ) : TxInfo() {

        /**
         * feeSize is widened to BigInteger before the multiplication, so the product cannot
         * overflow a Long, and the result is converted with scale 8.
         */
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = AppUtils.fromWeiBigInteger(8, feeRate.multiply(BigInteger.valueOf(feeSize)))
    }

    /**
     * gasAmount uses targetLamportsPerSignature when present, otherwise lamportsPerSignature. The
     * bridge fee is converted in and out with scale 9, and prioritizationFeeLamports is not
     * included.
     */
    @Keep
    @JsonTypeName("GasInfoSol20")
    data class Sol20(
        override val inputData: String,
        val lamportsPerSignature: BigInteger,
        val lastValidSlot: BigInteger,
        val lastValidBlockHeight: BigInteger,
        val prioritizationFeeLamports: BigInteger? = null,
        val maxLamportsPerSignature: BigInteger? = null,
        val minLamportsPerSignature: BigInteger? = null,
        val targetLamportsPerSignature: BigInteger? = null,
        val targetSignaturesPerSlot: BigInteger? = null,
        val swapObject: SolSwapData? = null,
        val bridgeObject: SolBridgeData? = null,
        ) : TxInfo() {

        // a direct bridge of a non-native token adds a fixed fee to the signature fee
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = AppUtils.fromWeiBigInteger(
                    9,
                    ((if(bridgeObject != null && !bridgeObject.token.isNative && bridgeObject.direct)
                        AppUtils.toWeiBigInteger(9, "0.00100224")
                     else
                        null
                    )?: BigInteger.ZERO)
                    .add( targetLamportsPerSignature ?: lamportsPerSignature )
            )
    }
}
