/*
 * Tells a list adapter how to recognise, compare and render transaction-detail rows of type
 * TransactionItem.AdditionTx. The adapter routes a pair of items here through isForItem. It then
 * uses areItemsTheSame and areContentsTheSame to decide moves and rebinds, and createViewHolder
 * builds a TransactionAdditionTxViewHolder from the binding inflated for layoutRes.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import adapters.ItemDelegate
import adapters.ItemViewHolder
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionAdditionTxDelegate(
    listeners: TransactionDetailsContract.ViewModel
) : ItemDelegate(null) {

    /**
     * The view model passed in is kept as this listener type, and each view holder built below
     * receives that reference.
     */
    override val listeners: TransactionAdditionTxListeners = listeners

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return newItem is TransactionItem.AdditionTx &&
                oldItem is TransactionItem.AdditionTx &&
                newItem.data.hash == oldItem.data.hash
    }

    override val modelClass: KClass<*> = TransactionItem.AdditionTx::class
    override val layoutRes: Int = R.layout.item_transaction_details_addition_tx

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // Only status is compared, so a change to any other field of data with the same status
        // does not rebind the row.
        return newItem is TransactionItem.AdditionTx
                && oldItem is TransactionItem.AdditionTx
                && newItem.data.status == oldItem.data.status
    }

    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder {
        return TransactionAdditionTxViewHolder(itemView, listeners)
    }

    override fun isForItem(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return newItem is TransactionItem.AdditionTx && oldItem is TransactionItem.AdditionTx
    }
}
