/*
 * Builds grouped history items for a wallet from stored transactions. When a network is selected,
 * it keeps only the transactions tied to that network and drops groups left empty.
 */
package app.ui.flows

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import app.network.IdMatcher
import com.veltero.app.room.entities.TransactionDaoEntity
suspend inline fun WalletMainViewModel.historyFilter(
    wallet: WalletDataEntity?,
    values: List<TransactionDaoEntity>,
    selectedNetwork: BalanceNetworkEntity?
): List<HistoryGroupTransaction> {
    val transactionItems = AppUtils.generateHistoryItems(this, wallet, values)

    // A null selection or an empty id means no network filter, so every generated group is
    // returned unchanged.
    return if (selectedNetwork == null || selectedNetwork.id.isEmpty()) {
        transactionItems
    } else transactionItems.mapNotNull { group ->
        val items = group.transactions.filter { transaction ->
            val fromTo = IdMatcher.isIdMatch(transaction.networkCode, selectedNetwork.id)

            // Action transactions also match when any recipient entry has the wallet's public key
            // on the selected network. Other transaction types, or an action with no recipient
            // list, count as false.
            val tokenFrom = (transaction as? HistoryTransaction.Action)?.to?.let { to ->
                to.any { data ->
                    (data.walletAddress == wallet?.publicKey) && IdMatcher.isIdMatch(
                        data.networkCode, selectedNetwork.id
                    )
                }
            } ?: false

            fromTo || tokenFrom
        }

        // A group with no surviving transactions maps to null and mapNotNull drops it. Otherwise
        // it is rebuilt with its original createTime.
        items.takeIf { it.isNotEmpty() }?.let {
            HistoryGroupTransaction(
                createTime = group.createTime, transactions = it
            )
        }
    }
}
