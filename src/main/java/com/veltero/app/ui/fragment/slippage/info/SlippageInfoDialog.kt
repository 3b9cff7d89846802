/*
 * Sheet fragment that shows the dialog_slippage layout and gives its base class the view model; it
 * has no logic of its own.
 */
package com.veltero.app.ui.fragment.slippage.info

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class SlippageInfoDialog : BaseSheetFragment() {
    lateinit var viewModel: SlippageInfoDialogContract.ViewModel

    override fun getLayoutId() = R.layout.dialog_slippage
    override fun getViewModel(): AbstractViewModel = viewModel


}
