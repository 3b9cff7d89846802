package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate

/**
 * Row with the creation time, put first in the transaction details list.
 */
class TransactionHeaderHolder : ItemDelegate(null) {

    override val modelClass = TransactionItem.CreateTime::class
    override val layoutRes = R.layout.item_transaction_details_create_time

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.CreateTime && newItem is TransactionItem.CreateTime
    }

    // A details list holds at most one such row.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.CreateTime && newItem is TransactionItem.CreateTime
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BindingItemViewHolder(itemView, null)

}
