package com.veltero.app.ui.fragment.pay.terminal.code

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

/**
 * Has only a layout, with no event dispatchers registered.
 */
class PayTerminalCodeFragment : BaseViewModelFragment() {

    override lateinit var viewModel: PayTerminalCodeContract.ViewModel

    override val layoutId: Int
        get() = R.layout.fragment_pay_terminal_code
}
