/*
 * Lists date filter items for single selection, always with a shared "all" item in front. List
 * diffing matches items by date alone.
 */
package app.filter.date

import f5.SingleSelectAdapter
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem
import com.veltero.wallet.app.R

class DateFilterAdapter : SingleSelectAdapter() {

    /**
     * One instance is reused, so the same object is put in front on every submit. Its date is
     * null.
     */
    val allItem = DialogFilterDateItem(null)

    // Items are told apart by their date only, so their contents are always treated as equal
    override fun areContentsTheSame(
        oldItem: Any?,
        newItem: Any?
    ): Boolean {
        // These casts throw ClassCastException if the list holds anything other than
        // DialogFilterDateItem.
        oldItem as DialogFilterDateItem
        newItem as DialogFilterDateItem
        return true
    }

    override fun areItemsTheSame(
        oldItem: Any?,
        newItem: Any?
    ): Boolean {
        oldItem as DialogFilterDateItem
        newItem as DialogFilterDateItem
        return oldItem.date == newItem.date
    }

    override fun getLayoutId(position: Int): Int = R.layout.item_filter_date

    override fun submitItems(items: List<Any>) {
        // The list is copied, so the caller's list is not changed. Index 0 puts the all item
        // first.
        val newList = items.toMutableList()
        newList.add(0, allItem)
        super.submitItems(newList)
    }

}
