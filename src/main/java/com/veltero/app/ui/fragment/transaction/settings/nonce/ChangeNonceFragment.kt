package com.veltero.app.ui.fragment.transaction.settings.nonce

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ChangeNonceFragment : BaseViewModelFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_change_nonce
    /**
     * This is lateinit, so reading it before it is assigned throws.
     */
    override lateinit var viewModel: ChangeNonceContract.ViewModel
}
