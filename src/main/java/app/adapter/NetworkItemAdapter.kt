package app.adapter

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.app.R
import f5.BindingListAdapter

/**
 * The networks of a list screen (send, WalletConnect session details) in item_balance_network rows.
 */
class NetworkItemAdapter : BindingListAdapter() {

    /**
     * Whether the rows show their balance. Read when extra bindings are built, so a change only
     * affects bindings made after it.
     */
    var enabled = true

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        (oldItem as BalanceNetworkEntity).id == (newItem as BalanceNetworkEntity).id

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    override fun getLayoutId(position: Int): Int = R.layout.item_balance_network

    // 20 is the binding variable id of the balance's visibility
    override fun getExtraBindings(position: Int): List<Pair<Int, Any>> = listOf(20 to enabled)

    fun submitList(list: List<Any?>) {
        submitItems(list.filterNotNull())
    }
}
