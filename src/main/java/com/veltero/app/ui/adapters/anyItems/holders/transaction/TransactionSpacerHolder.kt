package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate

/**
 * Total row closing the transaction details: amount and its USD value.
 */
class TransactionSpacerHolder : ItemDelegate(null) {

    override val modelClass = TransactionItem.Total::class
    override val layoutRes = R.layout.item_transaction_details_total

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Total && newItem is TransactionItem.Total
    }

    // A details list holds at most one such row.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Total && newItem is TransactionItem.Total
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BindingItemViewHolder(itemView, null)

}
