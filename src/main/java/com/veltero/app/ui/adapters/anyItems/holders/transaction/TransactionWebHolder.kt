package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate

/**
 * Raw call data of a transaction, with its decoded name and value.
 */
class TransactionWebHolder : ItemDelegate(null) {

    override val modelClass = TransactionItem.TxData::class
    override val layoutRes = R.layout.item_transaction_details_gas_data

    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.TxData && newItem is TransactionItem.TxData
    }

    // A details list holds at most one such row.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.TxData && newItem is TransactionItem.TxData
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(itemView: ViewDataBinding) = BindingItemViewHolder(itemView, null)

}
