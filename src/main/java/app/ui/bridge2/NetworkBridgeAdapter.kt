package app.ui.bridge2

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.wallet.app.R
import f5.BindingListAdapter

/**
 * The networks of the bridge network dialog in item_bridge_network_select rows; a tapped row goes
 * to clickCallback.
 */
class NetworkBridgeAdapter : BindingListAdapter() {

    var clickCallback: (BridgeNetworkEntity) -> Unit = {}

    init {
        setSelectCallback { clickCallback(it as BridgeNetworkEntity) }
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        (oldItem as BridgeNetworkEntity).code == (newItem as BridgeNetworkEntity).code

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    override fun getLayoutId(position: Int): Int = R.layout.item_bridge_network_select

    fun setList(list: List<BridgeNetworkEntity>) {
        submitItems(list)
    }
}
