/*
 * Hosts the add-network layout and hands the base fragment its view model, which must be assigned
 * before use.
 */
package com.veltero.app.ui.fragment.network

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class AddNetworkFragment: BaseViewModelFragment() {
    override fun getLayoutId() = R.layout.fragment_add_network

    internal lateinit var viewModel: AddNetworkContract.ViewModel
    override fun getViewModel() = viewModel
}
