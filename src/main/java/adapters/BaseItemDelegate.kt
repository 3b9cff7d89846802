/*
 * Gives an ItemDelegate diff rules and data-binding view holders in one of two modes, fixed by the
 * constructor. Built with listeners, items judge themselves through DiffUtilItemCallback. Built
 * with no arguments (flowMode), contents use equality and identity means the same TxInfo token
 * subtype. isForItem, which decides partial rebinds, follows the same mode.
 */
package adapters

import androidx.databinding.ViewDataBinding
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

abstract class BaseItemDelegate : ItemDelegate {
    val flowMode: Boolean
    private val holderListeners: ItemHolderListeners?
    constructor() : super(null as ItemHolderListeners?) {
        flowMode = true
        holderListeners = null
    }
    constructor(listeners: ItemHolderListeners?) : super(listeners) {
        flowMode = false
        holderListeners = listeners
    }

    final override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // When built with listeners, an item that doesn't implement DiffUtilItemCallback never
        // counts as equal.
        return if (oldItem is DiffUtilItemCallback && !flowMode) {
            oldItem.areContentsTheSame(newItem)
        }
        else if (flowMode) {
            oldItem == newItem
        }
        else {
            false
        }
    }

    final override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is DiffUtilItemCallback && !flowMode) {
            oldItem.areItemsTheSame(newItem)
        }
        else if (flowMode) {
            // Two Erc20 items match even when their data differ; any pair outside these four
            // subtypes never matches.
            newItem is TxInfo.Erc20 && oldItem is TxInfo.Erc20 ||
            newItem is TxInfo.Trc20 && oldItem is TxInfo.Trc20 ||
            newItem is TxInfo.Bep20 && oldItem is TxInfo.Bep20 ||
            newItem is TxInfo.Sol20 && oldItem is TxInfo.Sol20
        }
        else {
            false
        }
    }

    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder {
        return BindingItemViewHolder(
            itemView,
            holderListeners
        )
    }

    final override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return if (!flowMode) {
            // Only simple names are compared, so same-named classes from different packages also
            // pass.
            newItem.javaClass.simpleName == oldItem.javaClass.simpleName
        }
        else {
            areItemsTheSame(oldItem, newItem)
        }
    }
}
