/*
 * Shows the session details screen by binding the injected view model and network adapter to the
 * layout. It then collects the view model's network list and submits each emitted list to the
 * adapter.
 */
package com.veltero.app.ui.fragment.walletConnect.details

import com.veltero.app.ui.model.AbstractViewModel
import app.adapter.NetworkItemAdapter
import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import javax.inject.Inject

class WalletConnectDetailsFragment : BaseViewModelFragment() {

    @Inject
    lateinit var viewModel: WalletConnectDetailsContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    @Inject
    lateinit var adapter: NetworkItemAdapter

    override fun getLayoutId() = R.layout.fragment_wallet_connect_details

    // binding variable id paired with the adapter
    override fun getExtraBindings() = listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turned off before collection starts, so every list the adapter receives arrives with it
        // already disabled.
        adapter.enabled = false
        // Each new list replaces the adapter's contents whole, through onNetworks.
        collectInLifecycle(viewModel.networks, ::onNetworks)
    }

    private fun onNetworks(value: List<BalanceNetworkEntity>) {
        adapter.submitList(value)
    }

}
