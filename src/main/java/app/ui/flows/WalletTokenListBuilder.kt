/*
 * Builds the rows for the wallet's token section from values fixed at construction. It gives two
 * shimmer rows while data is missing, otherwise one row per token plus an optional add row.
 */
package app.ui.flows

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenAddItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenItem
import singleton.ShimmerWalletTokenItem

class WalletTokenListBuilder(
    private val walletData: WalletDataEntity?,
    private val selected: Boolean,
    private val accounts: List<*>,
    private val network: BalanceNetworkEntity?,
    private val tokens: List<BalanceTokenEntity>
) {

    fun build(): List<Any> {
        // A wallet whose token list is empty also shows the two placeholders, the same as a wallet
        // whose data has not loaded.
        return if (walletData == null || tokens.isEmpty()) {
            listOf(ShimmerWalletTokenItem, ShimmerWalletTokenItem)
        } else {
            val list = mutableListOf<Any>()
            // The isTotal getter is read again for each token, but its inputs are fixed, so every
            // row gets the same flag.
            list.addAll(tokens.map { WalletMainTokenItem(isTotal, selected, it) })
            // The add row always comes last, and only when the protocol allows more than one token
            // and at least one account exists.
            if (!walletData.protocolType.singleToken && accounts.isNotEmpty()) {
                list.add(WalletMainTokenAddItem)
            }
            list
        }
    }

    // Set when several accounts exist and the network with an empty id is selected.
    private val isTotal: Boolean
        get() = accounts.size > 1 && network?.id == ""
}
