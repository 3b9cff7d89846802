/*
 * Binds a TransactionItem.Body into a TransactionBodyBinding by assigning it to the binding's body
 * variable.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import app.databinding.TransactionBodyBinding
import adapters.BindingItemViewHolder

class BodyViewHolder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners,
) : BindingItemViewHolder(binding, listeners) {

    override fun bind(item: Any) {
        // Both casts return quietly on a mismatch, so a binding or item of another type leaves the
        // view as it was instead of throwing.
        val b = binding as? TransactionBodyBinding ?: return
        val i = item as? TransactionItem.Body ?: return

        b.body = i
    }

}
