/*
 * Collapses a list to one selected item and later expands it back, animating the change with range
 * notifications. showOneItem records the selected item and keeps the full list in pendingItems.
 * While an item is selected, submitItems keeps replacing pendingItems instead of updating the
 * display. showAll installs the latest pending list and clears both fields, so calls are expected
 * in that order.
 */
package app.ui.focus

import f5.BindingListAdapter
import com.veltero.app.ui.adapters.anyItems.FocusableAdapterHolder

abstract class CollapsibleListAdapter : BindingListAdapter(), FocusableAdapterHolder {
    var selectedItem: Any? = null
    var pendingItems: List<Any>? = null
    override fun submitItems(items: List<Any>) {
        if (selectedItem == null) {
            super.submitItems(items)
        } else {
            pendingItems = items
        }
    }

    final override fun showAll() {
        pendingItems?.let { items ->
            this.items = items.toMutableList()
            // When the selected item is missing from the pending list, the whole range is marked
            // changed. Otherwise the rows before and after it are inserted: with 5 items and the
            // selection at index 2, 2 rows are inserted at 0, then 2 rows at 3.
            val selectedIndex = items.indexOf(selectedItem).takeIf { it >= 0 }
            if (selectedIndex == null) {
                notifyItemRangeChanged(0, itemCount)
            } else {
                if (selectedIndex > 0) notifyItemRangeInserted(0, selectedIndex)
                val size = pendingItems?.size ?: 0
                if (selectedIndex < size - 1) notifyItemRangeInserted(selectedIndex + 1, size - selectedIndex - 1)
            }
        }
        pendingItems = null
        selectedItem = null
    }

    /**
     * Example: collapsing to position 2 of 5 removes 2 rows at index 0, then 2 rows starting at
     * index 1, leaving one row.
     */
    final override fun showOneItem(position: Int) {
        selectedItem = items[position]
        pendingItems = items
        items = selectedItem
                ?.let { arrayListOf(it) }
                ?: arrayListOf()
        if (position > 0) notifyItemRangeRemoved(0, position)
        pendingItems?.size.let { size ->
            if (position < (size ?: 0) - 1) {
                notifyItemRangeRemoved(1, (size ?: 0) - position - 1)
            }
        }
    }

}
