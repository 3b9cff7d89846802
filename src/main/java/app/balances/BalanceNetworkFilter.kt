/*
 * Narrows a balance task to its wallet's protocol between repository update steps. Token info and
 * token details are refreshed on the full task first. Both network lists are then cut to the
 * wallet's protocol type, and the network, swap and balance updates run on the narrowed task.
 */
package app.balances

import com.veltero.app.managers.BalanceDataTaskWrapper

class BalanceNetworkFilter(private val repository: BalancesManager) {

    suspend operator fun invoke(balanceDataTask: BalanceDataTaskWrapper) {
        repository.updateTokenInfo(balanceDataTask)
        repository.updateTokenDetails(balanceDataTask)
        repository.logStep("4 filterWalletNetworks", balanceDataTask)

        // Filtering happens only after the token updates, so only the later network, swap and
        // balance steps see the reduced lists.
        balanceDataTask.availableNetworks = balanceDataTask.availableNetworks
            .filter { it.protocolType == balanceDataTask.wallet.protocolType }

        balanceDataTask.cacheBalanceNetworks = balanceDataTask.cacheBalanceNetworks
            .filter { it.type == balanceDataTask.wallet.protocolType }

        repository.updateNetworksInfo(balanceDataTask)
        repository.updateSwapInfo(balanceDataTask)
        repository.updateBalanceInfo(balanceDataTask)
    }
}
