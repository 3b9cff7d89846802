/*
 * Shows the slippage screen from fragment_slippage and gives the base fragment its view model,
 * which must be assigned before use.
 */
package com.veltero.app.ui.fragment.slippage

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class SlippageFragment : BaseViewModelFragment() {
    lateinit var viewModel: SlippageContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_slippage
    override fun getViewModel(): AbstractViewModel = viewModel

}
