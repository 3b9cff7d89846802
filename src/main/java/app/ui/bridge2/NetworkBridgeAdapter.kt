package app.ui.bridge2

import com.veltero.wallet.app.R
import f5.BindingListAdapter

/**
 * Rows of the bridge network picker: each row binds one BridgeNetworkEntity and the select
 * listener; the whole list is replaced on every submit.
 */
class NetworkBridgeAdapter : BindingListAdapter() {

    override fun getLayoutId(position: Int): Int = R.layout.item_bridge_network_select

    override val isUseDiff = false
}
