/*
 * Adapts an element comparer to DiffUtil's position-based callback: it holds an old and a new
 * list, and each position query looks up both elements and asks the wrapped DiffCallback about
 * them.
 */
package f5

import androidx.recyclerview.widget.DiffUtil
import com.veltero.app.ui.adapters.DiffCallback

class ItemDiffCallback<I>(val callback: DiffCallback<I>) : DiffUtil.Callback() {
    var oldItems: List<I> = emptyList()
    var newItems: List<I> = oldItems

    /**
     * Shifts the last new list into the old slot, so successive calls diff each list against the
     * one before.
     */
    fun updateList(items: List<I>) {
        oldItems = newItems
        newItems = items
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areContentsTheSame(
            oldItems[oldItemPosition],
            newItems[newItemPosition]
        )
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return callback.getChangePayload(oldItems[oldItemPosition], newItems[newItemPosition]).takeIf { it!= null }
    }
}
