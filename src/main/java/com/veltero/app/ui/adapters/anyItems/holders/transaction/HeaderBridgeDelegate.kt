/*
 * Ties TransactionItem.HeaderBridge models to the header bridge layout and decides when two such
 * items match. Views are built as a plain BindingItemViewHolder with null listeners, so no
 * listener object reaches this header.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate
import adapters.ItemViewHolder

class HeaderBridgeDelegate : ItemDelegate(null) {

    override val modelClass = TransactionItem.HeaderBridge::class
    override val layoutRes = R.layout.item_transaction_details_header_bridge

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.HeaderBridge && newItem is TransactionItem.HeaderBridge
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Returns true for any pair with no type check, so every pair passed in counts as the same
        // item.
        return true
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // Content matches only when both network icons, the token icon and both USD amounts are
        // equal; fields not listed here are not compared.
        return newItem is TransactionItem.HeaderBridge && oldItem is TransactionItem.HeaderBridge &&
                newItem.fromNetworkIcon == oldItem.fromNetworkIcon &&
                newItem.fromUsdAmount == oldItem.fromUsdAmount &&
                newItem.toNetworkIcon == oldItem.toNetworkIcon &&
                newItem.tokenIcon == oldItem.tokenIcon &&
                newItem.toUsdAmount == oldItem.toUsdAmount
    }

    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder {
        return BindingItemViewHolder(itemView, null)
    }

}
