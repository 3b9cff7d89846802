/*
 * Shows the approve-limit layout, hands its view model to the base fragment and, once the view
 * exists, collects the view model's limit flow through collectInLifecycle.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment

class ApproveLimitFragment :
    BaseViewModelFragment() {

    /**
     * Must be set before getViewModel or onViewCreated runs, since reading an unassigned lateinit
     * throws.
     */
    lateinit var viewModel: ApproveLimitContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_transaction_approve_limit

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.dataLimit) {   }
    }
}
