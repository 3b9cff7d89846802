/*
 * Ties TransactionItem.HeaderName models to the header name layout and binds them through a
 * BindingItemViewHolder that has null listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate

class HeaderNameDelegate : ItemDelegate(null) {

    override val modelClass = TransactionItem.HeaderName::class
    override val layoutRes = R.layout.item_transaction_details_header_name

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.HeaderName && newItem is TransactionItem.HeaderName
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity rests on the name's arguments as rendered by argsToString, so two names with
        // equal arguments but different string resources still count as one item.
        return newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName &&
                oldItem.name.argsToString() == newItem.name.argsToString()
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Content equality checks only stringRes, so a change confined to the arguments is
        // reported as unchanged content.
        return newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName &&
                oldItem.name.stringRes == newItem.name.stringRes
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BindingItemViewHolder(itemView, null)

}
