/*
 * Binds a TransactionItem.Status into a TransactionStatusBinding by setting the binding's item
 * variable.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import app.databinding.TransactionStatusBinding
import adapters.BindingItemViewHolder

class StatusViewHolder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners,
) : BindingItemViewHolder(binding, listeners) {

    override fun bind(item: Any) {
        // A binding or item of another type ends bind early and leaves whatever the view showed
        // before.
        val b = binding as? TransactionStatusBinding ?: return
        val i = item as? TransactionItem.Status ?: return

        b.item = i
    }

}
