/*
 * Single-select list of network filter items that always puts a fixed "All" entry first. Items are
 * matched by network code, and their contents by icon URL.
 */
package app.util2

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

import f5.SingleSelectAdapter

class NetworkFilterAdapter : SingleSelectAdapter() {

    // Item to represent "All Networks"
    val allItem = DialogFilterNetworkItem("", StringResArgs(R.string.all), null)

    /**
     * Items are treated as the same entry when their codes match; any non-filter item throws on
     * the cast.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val old = (oldItem as DialogFilterNetworkItem).code
        val new = (newItem as DialogFilterNetworkItem).code
        return old == new
    }

    /**
     * Only the icon URL is compared, so a change to any other field does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val old = oldItem as DialogFilterNetworkItem
        val new = newItem as DialogFilterNetworkItem
        return old.iconUrl == new.iconUrl
    }

    override fun getLayoutId(position: Int) = R.layout.item_filter_network

    override fun submitItems(items: List<Any>) {
        val mutable = items.toMutableList()
        // The "All" entry is prepended on every submit, to a copy, so the caller's list is left
        // unchanged.
        mutable.add(0, allItem)
        super.submitItems(mutable)
    }
}
