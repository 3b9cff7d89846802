/*
 * Defines the chain protocols the wallet knows about. Each entry carries a display title, a
 * network name, a description resource, an icon, a wire value and the singleToken and
 * enableGasChange flags. Jackson maps the JSON strings "evm", "trx", "btc" and "sol" to ERC20,
 * TRC20, BEP20 and SOL20, and UNKNOWN is marked as the default for any other string.
 */
package com.veltero.app.protocols

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
enum class ProtocolType(
    val title: String,
    val networkName: String,
    val desc: StringResArgs,
    val iconRes: Int,
    val value: String,
    val singleToken: Boolean,
    val enableGasChange: Boolean
) {
    @JsonProperty("evm")
    ERC20(
        "EVM",
        "EVM networks",
        StringResArgs(R.string.protocol_evm_desc),
        R.drawable.ic_protocol_evm,
        "evm",
        false,
        true
    ),

    @JsonProperty("trx")
    TRC20(
        "TRX",
        "Tron",
        StringResArgs(R.string.protocol_trx_desc),
        R.drawable.ic_protocol_trx,
        "trx",
        false,
        false
    ),

    @JsonProperty("btc")
    BEP20(
        "BTC",
        "Bitcoin",
        StringResArgs(R.string.protocol_btc_desc),
        R.drawable.ic_protocol_btc,
        "btc",
        true,
        true
    ),

    @JsonProperty("sol")
    SOL20(
        "SOL",
        "Solana",
        StringResArgs(R.string.protocol_solana_desc),
        R.drawable.ic_protocol_solana,
        "sol",
        false,
        false
    ),

    /**
     * This is the annotated default for unrecognized JSON strings, and it is the only entry left
     * out of enabledValues.
     */
    @JsonEnumDefaultValue
    UNKNOWN("", "", StringResArgs(R.string.s, ""), R.drawable.ic_protocol_evm, "", true, false);

    companion object {
        val enabledValues = listOf(ERC20, TRC20, BEP20, SOL20)
    }
}
