/*
 * Sheet fragment that inflates the token price chart layout and hands its view model to the base
 * class.
 */
package com.veltero.app.ui.dialogs.charts

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class TokenPriceChartsDialog : BaseSheetFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_token_price_charts

    /**
     * Must be assigned before getViewModel is called, or reading this lateinit property throws.
     */
    lateinit var viewModel: TokenPriceChartsDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
}
