/*
 * Puts a TransactionItem.AdditionTx into its data-binding layout. bind does nothing when either
 * the binding or the item has another type, so a mismatched pairing leaves the row's previous
 * values in place.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import app.databinding.TransactionAdditionTxBinding
import adapters.BindingItemViewHolder
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

class TransactionAdditionTxViewHolder(
    itemView: ViewDataBinding,
    listeners: ItemHolderListeners
) : BindingItemViewHolder(itemView, listeners) {

    override fun bind(item: Any) {
        val baseBinding = binding
        if (baseBinding !is TransactionAdditionTxBinding) return
        if (item !is TransactionItem.AdditionTx) return

        baseBinding.item = item
    }
}
