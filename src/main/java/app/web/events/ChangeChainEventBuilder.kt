/*
 * Resolves the chain a web app asks to switch to into event data holding the request, the current
 * wallet address and the first known network with that chain id, or null when none matches or no
 * id is given.
 */
package app.web.events

import app.util.parseBigInteger
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel

internal suspend fun WebPagerViewModel.changeChainEventBuilder(
    data: WebAppChangeChain
): ChangeChainEventData {
    val currentAddress = this.cacheUseCase.getCurrentWalletAddress()
    val chainId: Long? = data.chainId?.parseBigInteger()?.toLong()
    val networks: List<BalanceNetworkEntity> = this.networks.value
    val filteredItems = if (chainId != null) networks.filter { (it.chainId == chainId) } else emptyList()
    return ChangeChainEventData(
        data,
        currentAddress,
        filteredItems.firstOrNull()
    )
}
