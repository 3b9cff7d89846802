package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate

/**
 * Swap header of the transaction details: both tokens with their amounts.
 */
class TransactionDetailsHolder : ItemDelegate(null) {

    override val modelClass = TransactionItem.HeaderSwap::class
    override val layoutRes = R.layout.item_transaction_details_header_swap

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.HeaderSwap && newItem is TransactionItem.HeaderSwap
    }

    // A details list holds at most one such row.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.HeaderSwap && newItem is TransactionItem.HeaderSwap
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BindingItemViewHolder(itemView, null)

}
