package com.veltero.app.ui.fragment.network

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class AddNetworkFragment: BaseViewModelFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_add_network

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: AddNetworkContract.ViewModel
}
