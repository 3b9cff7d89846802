/*
 * Turns raw transaction gas data into fee strings for transaction details, with one model per
 * network. Each nested data class extends GasInfo and pairs that network's TxInfo gas record with
 * an optional gasPrice, which is used as the dollar rate. Each one formats a coin amount followed
 * by a dollar figure in parentheses. The literal dollar sign is written as ${'$'} inside the
 * templates.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.annotation.Keep
import app.transaction.gas.GasInfo
import app.util.formatShortAmount
import app.util.multiplyOrZero
import app.util.trimDecimals
import app.util.trimDecimalsDefault
import com.veltero.app.network.entity.gas.TxInfo
import io.grpc.netty.AppUtils
import java.math.BigDecimal

class TransactionGasItem {

    @Keep
    data class Erc(
        val gasPrice: BigDecimal?,
        val tokenCode: String,
        val gas: TxInfo.Erc20,
    ) : GasInfo() {

        fun getEstimateGas(): String {
            // The raw fee is gasPriceInWei times gasLimit, e.g. 20 × 21000 = 420000, and
            // fromWeiBigInteger then scales it with 18 decimals.
            val calc = gas.gasPriceInWei.multiply(gas.gasLimit)
            val fee = AppUtils.fromWeiBigInteger(18, calc)

            val value = fee.trimDecimalsDefault(gasPrice)
            val valueInDollar = fee.multiplyOrZero(gasPrice).formatShortAmount()

            // The result spans two lines: the amount with tokenCode, then the dollar value in
            // parentheses.
            return "$value $tokenCode\n" +
                    "(${'$'}${valueInDollar})"

        }

        fun getUsedGas(): String? {
            // Returns null until gasUsed is known. Otherwise it applies the same formula as
            // getEstimateGas, with gasUsed in place of gasLimit.
            return if (gas.gasUsed != null) {
                val calc = gas.gasPriceInWei.multiply(gas.gasUsed!!)
                val fee = AppUtils.fromWeiBigInteger(18, calc)

                val value = fee.trimDecimalsDefault(gasPrice)
                val valueInDollar = fee.multiplyOrZero(gasPrice).formatShortAmount()

                 "$value $tokenCode\n" +
                        "(${'$'}${valueInDollar})"

            } else null
        }

    }

    @Keep
    data class Bep(
        val gasPrice: BigDecimal?,
        val gas: TxInfo.Bep20,
    ) : GasInfo() {

        fun getGasValue(): String {
            val fee = gas.gasAmount.trimDecimalsDefault(gasPrice)
            val valueInDollar: String? =
                gasPrice?.multiply(gas.gasAmount)?.formatShortAmount()

            // When gasPrice is null the dollar part is dropped and only the coin amount is shown.
            return if (valueInDollar != null) "$fee BTC (${'$'}${valueInDollar})" else "$fee BTC"
        }
    }

    @Keep
    data class Trc(
        val gasPrice: BigDecimal?,
        val gas: TxInfo.Trc20,
    ) : GasInfo() {

        fun gatCommission(): String {
            // Bandwidth is charged only when the wallet's own bandwidth does not cover the transaction
            val bandwidthFee =
                BigDecimal.valueOf(gas.bandwidthTransaction.takeIf { gas.bandwidthWallet - it < 0 } ?: 0L)
            // Example: wallet bandwidth 300 and transaction bandwidth 345 give 345 charged units,
            // which divide by 1000 to 0.345 TRX. With a wallet bandwidth of 400 the charge is 0.
            val bandwidthTrx = bandwidthFee.divide(BigDecimal.valueOf(1000))
            val bandwidthFeeDollar = bandwidthTrx.multiplyOrZero(gasPrice)
            // Energy adds gas.gasAmount only when energyTransaction is present and positive. A
            // null or zero value leaves energy out of both the coin and dollar totals.
            val energyFee = gas.energyTransaction?.takeIf { it.toLong() > 0L }?.let {
                gas.gasAmount
            }
            val energyFeeInDollar = energyFee?.multiplyOrZero(gasPrice)
            // The coin total is bandwidth plus any energy, trimmed to 3 decimals, e.g. 0.345 + 1.2
            // = 1.545 TRX.
            val fee = bandwidthTrx.let { bandwidth ->
                energyFee?.let { energy ->
                    bandwidth.add(energy)
                } ?: bandwidth
            }.trimDecimalsDefault(decimals = 3)
            val feeInDollar = (energyFeeInDollar?.let { energy ->
                bandwidthFeeDollar.add(energy)
            } ?: bandwidthFeeDollar).formatShortAmount()
            return "$fee TRX (${'$'}$feeInDollar)"
        }
    }

    @Keep
    data class Sol(
        val gasPrice: BigDecimal?,
        val gas: TxInfo.Sol20,
    ) : GasInfo() {

        fun getGasDesc(): String {
            val fee = gas.gasAmount.trimDecimals(gasPrice, null)
            val valueInDollar: String? =
                gasPrice?.let { gas.gasAmount.multiply(it) }?.formatShortAmount()

            // As in Bep, a null gasPrice omits the dollar part and leaves only the SOL amount.
            return if (valueInDollar != null) "$fee SOL (${'$'}${valueInDollar})" else "$fee SOL"
        }
    }
}
