/*
 * Removes the network held in networkFlow from the current wallet. It first drops it as the
 * wallet's start network if it is that one, then deletes its network wallets and the user's
 * network entry.
 */
package wallet.network

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogViewModel
import app.flow.helpers.valueOrThrow

internal suspend fun NetworkDeleteDialogViewModel.deleteNetwork() {
    val network = networkFlow.valueOrThrow() as BalanceNetworkEntity
    val currentWallet = cacheUseCase.getCurrentWallet() as WalletDataEntity
    val startNetwork = cacheUseCase.getStartNetworkId(currentWallet.id)
    if (startNetwork == network.id) {
        cacheUseCase.removeStartNetwork(currentWallet.id)
    }
    val publicKey = currentWallet.publicKey
    // A null chainId adds nothing to the key.
    val key = publicKey + network.type + (network.chainId?.toString() ?: "")
    networkWalletUseCase.deleteNetworkWallets(key)
    userNetworkUseCase.removeNetworkForWallet(publicKey, network)
}
