/*
 * Ties TransactionItem.Body models to the body layout and creates a BodyViewHolder for each view,
 * holding the given TransactionBodyListeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.ItemDelegate

class TransactionBodyDelegate(
    override val listeners: TransactionBodyListeners
) : ItemDelegate(listeners) {

    override val modelClass = TransactionItem.Body::class
    override val layoutRes = R.layout.item_transaction_details_body

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity needs gas, confirm, hash and walletId all to be equal, so a change in any one
        // of them makes the two Body values different items.
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body &&
                newItem.gas == oldItem.gas &&
                newItem.confirm == oldItem.confirm &&
                newItem.hash == oldItem.hash &&
                newItem.walletId == oldItem.walletId
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any two Body values pass this check, so once identity matches, their contents are taken
        // as unchanged.
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BodyViewHolder(itemView, listeners)

}
