/*
 * Hosts the approve screen. It inflates the approve layout and hands the view model to the base
 * fragment. Once the view exists, it registers the handlers that pass PIN-confirmation and other
 * events to the view model, then collects the view model's action flow for the lifetime of the
 * view.
 */
package com.veltero.app.ui.fragment.transaction.approve

import android.os.Bundle
import android.view.View
import fragment.events.BaseViewModelFragment
import app.binding2.collectInLifecycle
import app.ui.collect.FragmentCollector
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.events2.ConfirmEventHandler
import app.events2.EventDispatcher
import app.utils.registerEvents

class ApproveFragment : BaseViewModelFragment(), FingerprintHolder {

    override fun getLayoutId() = R.layout.fragment_transaction_approve
    /**
     * Must be assigned before the base fragment calls getViewModel or onViewCreated runs; reading
     * an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ApproveContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEvents(
            events = arrayOf(
                ConfirmEventHandler(viewModel),
                EventDispatcher(viewModel)
            )
        )

        collectInLifecycle(viewModel.action, FragmentCollector(this, 15))
    }
}
