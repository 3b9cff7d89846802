/*
 * Adapter for a filter-operation list that always inserts one fixed header row at the top of the
 * submitted items. Every row uses the same layout, and rows are matched by their type.
 */
package app.config.caching

import f5.SingleSelectAdapter
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem
import com.veltero.wallet.app.R

class FilterOperationAdapter : SingleSelectAdapter() {

    /**
     * Built once per adapter, so every submission reuses the same header instance at index 0.
     */
    val header: DialogFilterOperationItem = DialogFilterOperationItem(null)

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_filter_operation
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Both arguments are cast without checks, so any item that is not a
        // DialogFilterOperationItem throws here.
        return (oldItem as DialogFilterOperationItem).type == (newItem as DialogFilterOperationItem).type
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Matched rows are never reported as changed.
        return true
    }

    override fun submitItems(items: List<Any>) {
        val list = items.toMutableList()
        // The header is added to a copy, so the caller's list is left unchanged.
        list.add(0, header)
        super.submitItems(list)
    }

}
