package com.veltero.app.network.entity.custom

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.adapters.customs.NetworkItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.util.formatShortAmount
import app.util.isGreaterThan
import java.math.BigDecimal

data class BalanceNetworkEntity(
    val id: String,
    val networkExplorer: String,
    val type: ProtocolType,
    val salaryId: String?,
    val name: String,
    val imageUrl: String,
    val rpcs: List<String>,
    val chainId: Long?,
    val balanceUsd: BigDecimal,
    val tokens: List<BalanceTokenEntity>,
    val swap1inchAddress: String?,
    val swapEnabled: Boolean,
    val userNetwork: Boolean = false
) : NetworkItem {

    @JsonIgnore
    fun contains(token: BalanceTokenEntity): Boolean {
        // Addresses compare case-insensitively, and the token must also belong to this network.
        return tokens.map { it.address.lowercase() }.contains(token.address.lowercase()) && token.networkId == id
    }

    /**
     * JsonIgnore stops Jackson from treating these get-prefixed methods as properties.
     */
    @JsonIgnore
    fun getBalanceValue(): StringResArgs {
        // A zero balance shows a plain "0" rather than an approximate USD amount.
        return if (balanceUsd.isGreaterThan(BigDecimal.ZERO)) {
            StringResArgs(R.string.usd_value_nearly, balanceUsd.formatShortAmount())
        } else StringResArgs(R.string.s, "0")
    }

    @JsonIgnore
    fun getNativeToken(): BalanceTokenEntity {
        // first throws NoSuchElementException when no token is native.
        return tokens.first { it.isNative }
    }
}
