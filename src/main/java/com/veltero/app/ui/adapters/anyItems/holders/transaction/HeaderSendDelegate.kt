/*
 * Ties TransactionItem.Header models to the send header layout and binds them through a
 * BindingItemViewHolder that has null listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate

class HeaderSendDelegate : ItemDelegate(null) {

    override val modelClass = TransactionItem.Header::class
    override val layoutRes = R.layout.item_transaction_details_header_send

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Header && newItem is TransactionItem.Header
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Returns true for any pair without checking type, so a Header always counts as the same
        // item as whatever it is compared with.
        return true
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Content is equal only when the token icon, operation icon and token amount all match.
        return newItem is TransactionItem.Header && oldItem is TransactionItem.Header &&
                newItem.tokenIcon == oldItem.tokenIcon &&
                newItem.operationIcon == oldItem.operationIcon &&
                newItem.tokenAmount == oldItem.tokenAmount
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BindingItemViewHolder(itemView, null)

}
