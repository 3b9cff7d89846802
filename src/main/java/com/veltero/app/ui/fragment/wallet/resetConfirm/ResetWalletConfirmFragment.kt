/*
 * Shows the reset confirmation layout with its injected view model, which is lateinit and must be
 * assigned before getViewModel runs.
 */
package com.veltero.app.ui.fragment.wallet.resetConfirm

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ResetWalletConfirmFragment : BaseViewModelFragment() {
    internal lateinit var viewModel: ResetWalletConfirmContract.ViewModel
    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_reset_wallet_confirm
}
