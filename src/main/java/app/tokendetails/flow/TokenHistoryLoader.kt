/*
 * Turns stored transactions into the list shown under a token's details. Transactions are narrowed
 * to the given network, deduplicated by hash and expanded into history items by the view model's
 * use case. Only items for the first token's symbol are kept. These are bucketed by calendar day,
 * with each day contributing an optional date label followed by its rows, and the header item,
 * when present, is placed first.
 */
package app.tokendetails.flow

import app.utils.toDateLabel
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.create
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import java.util.Calendar
import java.util.Date

class TokenHistoryLoader(private val viewModel: TokenDetailsViewModel) {
    suspend fun load(
        headerItem: TokenDetailsDataItem?,
        network: BalanceNetworkEntity?,
        tokens: List<BalanceTokenEntity>,
        transactions: List<TransactionDaoEntity>,
        address: Long,
        compact: Boolean
    ): List<Any> {
        if (network == null) return emptyList()
        val token = tokens.firstOrNull()?.symbol.orEmpty()
        // A chainId of 0 skips the network filter, so transactions from every network are kept.
        val networkTransactions = if (network.chainId == 0L) {
            transactions
        } else {
            transactions.filter { it.networkChainId == network.chainId }
        }
        // Only the first transaction per hash is kept, so each hash is expanded into history items
        // once.
        val uniqueTransactions = networkTransactions.distinctBy { it.hash }
        val historyItems = uniqueTransactions.flatMap { viewModel.historyTransactionUseCases.buildHistoryItems(it) }
        val filtered = historyItems.filter { it.tokenCode == token }
        // Group transactions by the start of their day
        val grouped = filtered.groupBy { tx ->
            val time = Calendar.getInstance()
            time.timeInMillis = tx.time
            // Clearing these fields in the default time zone maps every timestamp to its local
            // midnight, so 14:35:12.500 and 09:01:00.000 on the same day share one key.
            time.set(Calendar.MILLISECOND, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.timeInMillis
        }
        val features = mutableListOf<Any>()
        // groupBy keeps keys in order of first appearance, so day sections follow the order of the
        // filtered list rather than being sorted by date.
        grouped.forEach { (date, items) ->
            val result = mutableListOf<Any>()
            // When no label is produced, that day's rows are still added without a heading.
            Date(date).toDateLabel()?.let { result.add(TextItem(it)) }
            result.addAll(items.map {
                create(compact, it)
            })
            features.addAll(result)
        }
        if (headerItem != null) {
            // A copy is made so the header can be inserted at index 0 ahead of all day sections.
            val result = features.toMutableList()
            result.add(0, headerItem)
            return result
        }
        return features
    }
}
