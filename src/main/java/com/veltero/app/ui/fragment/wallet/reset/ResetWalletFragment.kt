/*
 * Shows the reset warning layout with its injected view model, which is lateinit and must be
 * assigned before getViewModel runs.
 */
package com.veltero.app.ui.fragment.wallet.reset

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ResetWalletFragment : BaseViewModelFragment() {
    internal lateinit var viewModel: ResetWalletContract.ViewModel
    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_reset_wallet
}
