/*
 * Network model of a chain's metadata, with a derived icon URL and an HTTPS-only RPC list.
 */
package com.veltero.app.network.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class ChainEntity(
    val name: String,
    val chain: String?,
    val chainId: Long,
    val icon: String?,
    val rpc: List<String>,
    val nativeCurrency: ChainTokenEntity,
    val explorers: List<ExplorerEntity>?,
) : BaseNetworkEntity() {
    /**
     * Builds the icon address from the icon name; for example, icon eth gives rsz_eth.jpg.
     */
    val iconValue: String get() = "https://icons.llamao.fi/icons/chains/rsz_$icon.jpg"
    /**
     * Keeps only entries that start with https, so other schemes are dropped and the result may be
     * empty.
     */
    val rpcList: List<String> get() = rpc.filter { it.startsWith("https") }
}
