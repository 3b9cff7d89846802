/*
 * Turns the latest per-wallet network balances into home-screen wallet rows; it serves as the
 * combineTransform step in ActionSuspendFunction. Each array entry is summed to one USD total and
 * paired with the wallet at the same index, so balances must follow wallets' order and be no
 * longer than it. One sorted list is emitted per combined update.
 */
package app.factory

import app.util.formatTwoDecimals
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class WalletListCombiner(
    private val selectedWallet: WalletDataEntity?,
    private val showHidden: Boolean?,
    private val wallets: List<WalletDataEntity>
) : suspend (FlowCollector<List<HomeMainWalletItem>>, Array<List<BalanceNetworkEntity>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<HomeMainWalletItem>>,
        balances: Array<List<BalanceNetworkEntity>>
    ) {
        val walletItems = mutableListOf<HomeMainWalletItem>()
        var walletIndex = 0

        balances.forEach {
            ++walletIndex
            // Sums balanceUsd over the wallet's networks. For example, 1.50 and 2.25 give 3.75
            // before formatTwoDecimals, and a wallet with no networks shows zero.
            var balance = BigDecimal.valueOf(0)

            for (balanceNetwork in it) {
                balance = balance.add(balanceNetwork.balanceUsd)
            }

            val wallet = wallets[(walletIndex - 1).toInt()]
            val formattedBalance = balance.formatTwoDecimals()
            // showHidden defaults to true when null. The selected flag is set only for the wallet
            // whose id equals selectedWallet's.
            val walletItem = HomeMainWalletItem(
                wallet.id,
                wallet.walletIcon,
                wallet.walletName,
                wallet.publicKey,
                formattedBalance,
                wallet.order,
                showHidden ?: true,
                selectedWallet != null && wallet.id == selectedWallet.id
            )

            walletItems.add(walletItem)
        }

        // sortedWith is stable, so wallets with equal order keep their array order.
        collector.emit(walletItems.sortedWith(compareBy { it.order }))
    }
}
