/*
 * Records the saved network as the start network for the current wallet. It returns null when no
 * wallet is loaded and Unit once the id is stored.
 */
package app.ui.flows

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

suspend inline fun WalletMainViewModel.startNetwork(
	savedNetwork: BalanceNetworkEntity
): Unit? {
	val walletId = wallet.value?.id ?: return null
	cacheUseCase.setStartNetworkId(walletId, savedNetwork.id)
	return Unit
}
