/*
 * Bottom sheet listing pay networks: the view model's data flow fills the adapter, and a tapped
 * item returns through selectNetwork. viewModel and adapter must be set before binding or view
 * creation.
 */
package com.veltero.app.ui.dialogs.network.pay

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import com.veltero.app.network.entity.pay.PayNetworkEntity
import app.ui.adapter.NetworkSelectAdapter
import app.fragment.flow.BaseSheetFragment

class NetworkPayDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network_pay

    lateinit var viewModel: NetworkPayDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    // 2 is the binding variable id of the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> =
        listOf(Pair(2, adapter))

    lateinit var adapter: NetworkSelectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInLifecycle(viewModel.data) { data ->

            adapter.submitItems(data?.networks ?: return@collectInLifecycle)
        }
        // The cast throws if the adapter yields something other than a PayNetworkEntity.
        adapter.setSelectCallback { viewModel.selectNetwork(it as PayNetworkEntity) }
    }
}
