/*
 * Reads a transaction request's fields from a string map, preferring the default TxInfo.Erc20
 * where one is given, and builds a TxInfo.Erc20 from them. Properties initialize in declaration
 * order, so later ones can use earlier ones.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import app.util.parseBigInteger
import io.grpc.netty.AppUtils.Companion.fromWeiBigInteger
import java.math.BigDecimal
import java.math.BigInteger

@Keep
data class RequestDataEntity(
    val values: HashMap<String, String>?,
    val gasCurrentPrice: BigInteger?,
    val txInfoDefault: TxInfo.Erc20?
) : BaseNetworkEntity() {
    @JsonIgnore
    val from: String? = values?.get("from")

    @JsonIgnore
    val to: String? = values?.get("to")

    /**
     * Gas limit comes from txInfoDefault, else the parsed "gas" entry.
     */
    @JsonIgnore
    val gas: BigInteger? = txInfoDefault?.gasLimit ?: values?.get("gas")?.parseBigInteger()

    /**
     * Falls back in order: txInfoDefault, the parsed "gasPrice" entry, then gasCurrentPrice.
     */
    @JsonIgnore
    val gasPriceFull: BigInteger? = txInfoDefault?.gasPriceInWei ?: values?.get("gasPrice")?.parseBigInteger() ?: gasCurrentPrice

    @JsonIgnore
    val gasPrice: BigDecimal? = gasPriceFull?.let { fromWeiBigInteger(9, gasPriceFull) }

    @JsonIgnore
    val value: BigInteger? = values?.get("value")?.parseBigInteger()

    @JsonIgnore
    val data: String? = txInfoDefault?.inputData ?: values?.get("data")

    /**
     * Without txInfoDefault, data, gas and gasPriceFull must all be non-null or construction
     * throws NullPointerException; the nonce is set to -1.
     */
    @JsonIgnore
    val txInfo: TxInfo.Erc20 = txInfoDefault ?: TxInfo.Erc20(
        inputData = data!!,
        gasLimit = gas!!,
        gasPriceInWei = gasPriceFull!!,
        nonce = (-1).toBigInteger(),
    )
}
