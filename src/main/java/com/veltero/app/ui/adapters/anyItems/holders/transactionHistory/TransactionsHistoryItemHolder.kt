/*
 * Binds one transaction-history list row to its data-binding layout. bind first drops anything
 * that is not a TransactionsHistoryItem. It then matches the item's variant and assigns the item
 * to a binding variable only when the held binding has the matching generated binding type. On a
 * type mismatch nothing is set and no error is raised, so the row keeps whatever it last showed.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import androidx.databinding.ViewDataBinding

import app.databinding.PayrollEmployerHistoryBinding2
import app.databinding.TransactionHistoryItemBinding2
import app.databinding.TransactionHistoryItemBinding4
import app.databinding.TransactionSwapBinding2
import app.databinding.TransactionsHistoryApproveBinding
import app.databinding.TransactionsHistoryBinding
import app.databinding.TransactionsHistoryItemBindingBase

import adapters.BindingItemViewHolder

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

class TransactionsHistoryItemHolder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners
) : BindingItemViewHolder(binding, listeners) {

    override fun bind(item: Any) {
        // Items of any other type return here without touching the view, so the holder tolerates
        // being handed foreign items.
        if (item !is TransactionsHistoryItem) return

        when (item) {
            is TransactionsHistoryItem.Action -> {
                // Action items are accepted by any binding that is a
                // TransactionsHistoryItemBindingBase and are set through its action variable.
                if (binding is TransactionsHistoryItemBindingBase) {
                    binding.action = item
                }
            }

            is TransactionsHistoryItem.Approve -> {
                if (binding is TransactionsHistoryApproveBinding) {
                    binding.item = item
                }
            }

            is TransactionsHistoryItem.Cancel -> {
                // Cancel items use the cancel variable rather than item.
                if (binding is TransactionHistoryItemBinding2) {
                    binding.cancel = item
                }
            }

            is TransactionsHistoryItem.In -> {
                if (binding is TransactionHistoryItemBinding4) {
                    binding.item = item
                }
            }

            is TransactionsHistoryItem.Out -> {
                if (binding is TransactionsHistoryBinding) {
                    binding.item = item
                }
            }

            is TransactionsHistoryItem.Swap -> {
                // Swap items use the swap variable.
                if (binding is TransactionSwapBinding2) {
                    binding.swap = item
                }
            }

            is TransactionsHistoryItem.Employer -> {
                // The type check still runs, but the branch assigns no variable in either case.
                if (binding is PayrollEmployerHistoryBinding2) {
                    // employer items bind nothing
                }
            }
        }
    }
}
