/*
 * Ties TransactionItem.Status models to the status layout and creates a StatusViewHolder for each
 * view. The listeners property overrides the base one, so createViewHolder hands the same
 * TransactionStatusListeners instance to every holder it builds.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.ItemDelegate

class StatusDelegate(
    override val listeners: TransactionStatusListeners
) : ItemDelegate(listeners) {

    override val modelClass = TransactionItem.Status::class
    override val layoutRes = R.layout.item_transaction_details_status

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Status && newItem is TransactionItem.Status
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Two Status values are the same item only when their status fields are equal.
        return oldItem is TransactionItem.Status && newItem is TransactionItem.Status &&
                oldItem.status == newItem.status
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Contents compare type and protocol only; status is already covered by the identity check
        // above.
        return oldItem is TransactionItem.Status && newItem is TransactionItem.Status &&
                oldItem.type == newItem.type &&
                oldItem.protocol == newItem.protocol
    }

    override fun createViewHolder(itemView: ViewDataBinding) =
        StatusViewHolder(itemView, listeners)

}
