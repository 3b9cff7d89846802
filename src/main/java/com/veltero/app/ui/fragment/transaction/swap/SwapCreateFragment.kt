/*
 * Hosts the swap screen by binding its layout to an injected `SwapCreateContract.ViewModel`. After
 * the base setup in `onViewCreated`, it registers event dispatchers so that network, token and
 * slippage dialog results reach the view model's `onEvent` overloads.
 */
package com.veltero.app.ui.fragment.transaction.swap

import app.utils.registerEvents
import android.os.Bundle
import android.view.View
import app.events2.EventDispatcher
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventSlippageListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class SwapCreateFragment: BaseViewModelFragment() {

    /**
     * Must be assigned before `getViewModel` or `onViewCreated` runs; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: SwapCreateContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_transaction_swap

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two casts fix which listener interface each of the first two dispatchers is typed
        // for; the view model implements all three listener interfaces through the contract.
        this.registerEvents(
            EventDispatcher(viewModel as EventNetworkSelectListeners),
            EventDispatcher(viewModel as EventTokenSelectListeners),
            EventDispatcher(viewModel)
        )
    }
}
