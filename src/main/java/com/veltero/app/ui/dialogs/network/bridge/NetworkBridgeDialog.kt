/*
 * Bottom sheet listing bridge networks: the view model's data flow fills the adapter, and a tapped
 * item goes back through selectNetwork. Both lateinit properties must be set before the base class
 * binds variables or the view is created.
 */
package com.veltero.app.ui.dialogs.network.bridge

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.ui.bridge2.NetworkBridgeAdapter
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import app.fragment.flow.BaseSheetFragment

class NetworkBridgeDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network_bridge
    lateinit var viewModel: NetworkBridgeDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    // 2 is the binding variable id of the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> =
        listOf(Pair(2, adapter))

    lateinit var adapter: NetworkBridgeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null value submits an empty list, so the adapter is cleared rather than left showing
        // old items.
        collectInLifecycle(viewModel.data) { data ->

            adapter.submitItems(data?.networks.orEmpty())


        }
        // The cast throws if the adapter hands back anything other than a BridgeNetworkEntity.
        adapter.setSelectCallback { viewModel.selectNetwork(it as BridgeNetworkEntity) }
    }
}
