/*
 * Lets the list collapse to one item and expand back. showOneItem keeps one item, stashes the full
 * list in pendingItems and reports the rest as removed. showAll restores the stash and reports the
 * items around the kept one as inserted. While collapsed, submitList only stores the new list, and
 * the next showAll shows it instead.
 */
package adapters

import com.veltero.app.ui.adapters.anyItems.FocusableAdapterHolder

class ExpandableItemAdapter : BaseItemAdapter(), FocusableAdapterHolder {
    var pendingItem: Any? = null
    var pendingItems: List<Any>? = null

    override fun submitList(items: List<Any>) {
        if (pendingItem == null) {
            super.submitList(items)
        }
        else {
            pendingItems = items
        }
    }

    override fun showAll() {
        pendingItems?.let {
            displayItems = ArrayList(it)
            // If the kept item is missing from the held list, the whole data set is reported changed.
            val changedPos = displayItems.indexOf(pendingItem).takeIf { it >= 0 }
            if (changedPos != null) {
                if (changedPos > 0) {
                    notifyItemRangeInserted(0, changedPos)
                }
                // For 5 items with the kept one at 2, ranges (0,2) and then (3,2) are reported as
                // inserted.
                val ol = pendingItems?.size ?: 0
                if (changedPos < ol) {
                    notifyItemRangeInserted(changedPos + 1, ol - changedPos - 1)
                }
            }
            else {
                notifyDataSetChanged()
            }
        }
        pendingItems = null
        pendingItem = null
    }

    override fun showOneItem(position: Int) {
        pendingItem = displayItems[position]
        pendingItems = displayItems
        displayItems = pendingItem?.let { mutableListOf(it) } ?: ArrayList()
        if (position > 0) {
            notifyItemRangeRemoved(0, position)
        }
        val ol = pendingItems?.size ?: 0
        if (position < ol) {
            // the kept item is now at index 0, so the rest starts at 1
            notifyItemRangeRemoved(1, ol - position - 1)
        }
    }
}
