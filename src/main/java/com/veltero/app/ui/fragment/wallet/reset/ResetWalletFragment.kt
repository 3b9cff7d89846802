package com.veltero.app.ui.fragment.wallet.reset

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ResetWalletFragment : BaseViewModelFragment() {
    /**
     * Set from outside before first use; reading it earlier throws.
     */
    override lateinit var viewModel: ResetWalletContract.ViewModel

    override val layoutId: Int
        get() = R.layout.fragment_reset_wallet
}
