/*
 * Single-choice token filter list that puts an "All" entry with an empty code ahead of whatever
 * items are submitted.
 */
package app.poolconfig

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import f5.SingleSelectAdapter

class TokenFilterAdapter : SingleSelectAdapter() {
    /**
     * Its empty `code` sets it apart from real tokens and keeps its identity the same across
     * submissions.
     */
    val allItem = DialogFilterTokenItem(
        code = "",
        name = StringResArgs(R.string.all),
        iconUrl = null
    )

    /**
     * Items are identified by code. A non-`DialogFilterTokenItem` item makes the cast throw.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?) =
        (oldItem as DialogFilterTokenItem).code == (newItem as DialogFilterTokenItem).code

    /**
     * Only the icon URL is compared, so an item whose name alone changes counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?) =
        (oldItem as DialogFilterTokenItem).iconUrl == (newItem as DialogFilterTokenItem).iconUrl

    override fun submitItems(items: List<Any>) {
        // The copy leaves the caller's list untouched and puts "All" first every time.
        val mutableList = items.toMutableList().apply {
            add(0, allItem)
        }
        super.submitItems(mutableList)
    }

    override fun getLayoutId(position: Int) = R.layout.item_filter_token
}
