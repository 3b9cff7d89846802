package app.adapter

import f5.BindingListAdapter
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.app.R

/**
 * Network rows of the send screen, one item_balance_network per BalanceNetworkEntity.
 */
class NetworkItemAdapter : BindingListAdapter() {

    override fun getLayoutId(position: Int): Int = R.layout.item_balance_network

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return (oldItem as BalanceNetworkEntity).id == (newItem as BalanceNetworkEntity).id
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return oldItem == newItem
    }

    fun submitNetworks(networks: List<Any?>) {
        submitItems(networks.filterNotNull())
    }
}
