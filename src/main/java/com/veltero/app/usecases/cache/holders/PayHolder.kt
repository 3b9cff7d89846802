/*
 * Declares the pay cache as suspend setter and getter pairs for pay networks, orders, merchants
 * and terminals. Networks take no key. Orders and terminals are keyed by publicKey plus an
 * optional key, which is a String for orders and an Int for terminals. Merchants are keyed by
 * publicKey alone. The inherited WalletCacheHolder members give implementations the ObjectMapper
 * and the repositories, and removePayData takes no arguments.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.fasterxml.jackson.core.JsonProcessingException

interface PayHolder : WalletCacheHolder {
    companion object {}

    suspend fun setPayNetworks(networks: List<PayNetworkEntity>)

    suspend fun getPayNetworks(): List<PayNetworkEntity>?

    suspend fun setPayOrders(
        publicKey: String,
        key: String?,
        orders: List<PayOrderEntity>
    )

    suspend fun getPayOrders(publicKey: String, key: String?): List<PayOrderEntity>?

    @Throws(JsonProcessingException::class)
    suspend fun setPayMerchants(
        publicKey: String,
        networks: PayMerchant?
    )

    suspend fun getPayMerchants(publicKey: String): PayMerchant?

    suspend fun setTerminals(
        publicKey: String,
        key: Int?,
        orders: List<PayTerminalEntity>
    )

    suspend fun getTerminals(publicKey: String, key: Int?): List<PayTerminalEntity>?

    suspend fun removePayData()
}
