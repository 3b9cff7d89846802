package ui.transactionhistory

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItemHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners
import adapters.ItemDelegate
import adapters.ItemViewHolder

abstract class TransactionsHistoryDelegate(
    private val listeners: TransactionsHistoryListeners
) : ItemDelegate(listeners) {

    /**
     * Both items must be TransactionsHistoryItem for this delegate to claim the pair.
     */
    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is TransactionsHistoryItem && newItem is TransactionsHistoryItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val localOldItem = oldItem as? TransactionsHistoryItem ?: return false
        val localNewItem = newItem as? TransactionsHistoryItem ?: return false
        // Rows count as the same item when their ids match; a row of any other type never matches.
        return localOldItem.item.id == localNewItem.item.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Always reporting changed contents makes the list rebind every matched row on each
        // update, even when nothing in it changed.
        return false
    }

    override fun createViewHolder(binding: ViewDataBinding): ItemViewHolder {
        return TransactionsHistoryItemHolder(binding, listeners)
    }
}
