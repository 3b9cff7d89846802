/*
 * Supplies flows for the wallet screen. One wraps a wallet's observed networks in a CombinedFlow,
 * and the other emits the cached start network id for a given wallet.
 */
package app.ui.flows

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// The first argument selects the CombinedFlow variant applied to the wallet's network flow
suspend inline fun WalletMainViewModel.walletFlow(
    wallet: String
) = CombinedFlow(26, networkWalletUseCase.observeNetworks(wallet), networkWalletUseCase)

suspend inline fun WalletMainViewModel.startNetworkFlow(
    wallet: WalletDataEntity?
) : Flow<Any?> {
    // With no wallet, a flow of a single null is returned, so collectors still receive one value.
    return wallet?.let {
        cacheUseCase.getStartNetworkIdFlow(it.id)
    } ?: flowOf(null)
}
