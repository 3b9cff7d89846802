/*
 * Adapter delegate for TransactionItem.BodyEmployer rows. It claims pairs where both items have
 * that type, builds a TransactionBodyEmployerViewHolder on the given binding, and passes it the
 * listeners this delegate was constructed with.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import adapters.ItemDelegate
import adapters.ItemViewHolder
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionBodyEmployerDelegate(
    override val listeners: TransactionBodyEmployerListeners
) : ItemDelegate(listeners) {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // Any two BodyEmployer items count as the same row because no key is compared, so changes
        // show up as content updates rather than moves.
        return oldItem is TransactionItem.BodyEmployer && newItem is TransactionItem.BodyEmployer
    }

    override val modelClass: KClass<*> = TransactionItem.BodyEmployer::class
    override val layoutRes: Int = R.layout.item_transaction_details_body_employer

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return if (oldItem is TransactionItem.BodyEmployer && newItem is TransactionItem.BodyEmployer) {
            // A difference in gas or hash triggers a rebind, and other fields are ignored.
            newItem.gas == oldItem.gas && newItem.hash == oldItem.hash
        } else false
    }

    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder {
        return TransactionBodyEmployerViewHolder(itemView, listeners)
    }

    override fun isForItem(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return oldItem is TransactionItem.BodyEmployer && newItem is TransactionItem.BodyEmployer
    }
}
