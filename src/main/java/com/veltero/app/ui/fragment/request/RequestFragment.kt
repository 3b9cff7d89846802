/*
 * Hosts the payment request screen on fragment_request. After the base view setup, it registers
 * the view model as the event dispatcher's target and collects tokenItems through
 * collectInLifecycle with a FragmentCollector. viewModel must be assigned before onViewCreated,
 * because both steps read it.
 */
package com.veltero.app.ui.fragment.request

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import defaults.TokenDiffCallback
import app.events2.EventDispatcher
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment
import app.ui.collect.FragmentCollector
import app.binding2.collectInLifecycle

class RequestFragment : BaseViewModelFragment() {

    lateinit var viewModel: RequestContract.ViewModel

    var tokenAdapter: TokenDiffCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(EventDispatcher(viewModel))
        collectInLifecycle(viewModel.tokenItems, FragmentCollector(this, 13))
    }

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_request

}
