/*
 * Shows the terminal-code screen with its own layout and exposes the injected view model to the
 * base fragment, so viewModel must be set before that happens.
 */
package com.veltero.app.ui.fragment.pay.terminal.code

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class PayTerminalCodeFragment : BaseViewModelFragment() {

    lateinit var viewModel: PayTerminalCodeContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pay_terminal_code
}
