/*
 * Hosts the add-terminal screen. It supplies the layout and hands its injected view model to the
 * base fragment. Once the view exists, it registers that view model to receive network and token
 * selection events, using one EventDispatcher per listener interface.
 */
package com.veltero.app.ui.fragment.pay.terminal.add

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.wallet.app.R
import app.events2.EventDispatcher
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment

class PayTerminalAddFragment : BaseViewModelFragment() {

    /**
     * Must be assigned before the view is created, because getViewModel and onViewCreated read it
     * and an unset lateinit throws.
     */
    lateinit var viewModel: PayTerminalAddContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pay_terminal_add

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither cast can fail, because the contract's ViewModel extends both listener
        // interfaces.
        this.registerEvents(
                EventDispatcher(viewModel as EventPayNetworkSelectListeners),
                EventDispatcher(viewModel as EventPayTokenSelectListeners)
        )
    }
}
