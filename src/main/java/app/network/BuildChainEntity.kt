/*
 * Turns the raw text of a network form into a ChainEntity, or returns null when a required field
 * fails. A field fails on a reported chain id error, an empty name, a non-numeric id, an RPC that
 * is neither the original's first entry nor a web URL, or an empty currency symbol. Inputs that
 * still match the original chain keep its RPC list, currency and explorers.
 */
package app.network

import android.util.Patterns
import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.network.entity.ChainTokenEntity
import com.veltero.app.network.entity.ExplorerEntity
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import com.veltero.app.utils.StringResArgs

class BuildChainEntity(
    private val viewModel: AddNetworkViewModel
) {
    suspend operator fun invoke(
        original: ChainEntity?,
        chainIdError: StringResArgs?,
        chainId: String,
        currencySymbol: String,
        rpc: String,
        network: String,
        networkExplorer: String
    ): ChainEntity? {
        if (chainIdError != null) return null
        if (network.isEmpty()) return null

        val newChainId = chainId.toLongOrNull() ?: return null
        val newChainIcon = original?.icon

        // Reuse the original RPC list while its first entry is unchanged
        val rpcList = original?.rpc?.takeIf { it.firstOrNull() == rpc }
            ?: if (Patterns.WEB_URL.matcher(rpc).matches()) {
                listOf(rpc)
            } else return null

        // A new currency uses the symbol as its name and always has 18 decimals, so "ETH" gives
        // name ETH, symbol ETH and decimals 18.
        val currency = if (original != null && original.nativeCurrency.symbol == currencySymbol) {
            original.nativeCurrency
        } else if (currencySymbol.isNotEmpty()) {
            ChainTokenEntity(
                name = currencySymbol,
                symbol = currencySymbol,
                decimals = 18
            )
        } else return null

        // An explorer that fails the URL check leaves explorers null rather than rejecting the
        // whole chain.
        val explorers = if (original != null && original.explorers?.firstOrNull()?.url == networkExplorer) {
            original.explorers
        } else if (Patterns.WEB_URL.matcher(networkExplorer).matches()) {
            listOf(ExplorerEntity(name = "", url = networkExplorer))
        } else null

        return ChainEntity(
            name = network,
            chain = null,
            chainId = newChainId,
            icon = newChainIcon,
            rpc = rpcList,
            nativeCurrency = currency,
            explorers = explorers
        )
    }
}
