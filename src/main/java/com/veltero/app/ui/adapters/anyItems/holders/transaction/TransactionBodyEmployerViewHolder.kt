/*
 * Puts a TransactionItem.BodyEmployer into its data-binding layout. bind returns early when the
 * binding or the item has another type, which leaves the row showing whatever it held before.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import app.databinding.TransactionBodyEmployerBinding
import adapters.BindingItemViewHolder
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

class TransactionBodyEmployerViewHolder(
    itemView: ViewDataBinding,
    listeners: ItemHolderListeners
) : BindingItemViewHolder(itemView, listeners) {

    override fun bind(item: Any) {
        val baseBinding = binding
        if (baseBinding !is TransactionBodyEmployerBinding) return
        if (item !is TransactionItem.BodyEmployer) return

        baseBinding.item = item
    }
}
