package com.veltero.app.ui.fragment.pay.account.details

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import flowcollect.collectFlow
import fragment.events.BaseViewModelFragment
import holders.DefaultPayItemAdapter
import app.ui.adapters.PayItemAdapter
import payorder.PayOrderItemDecoration
import adapters.StateFlowItemAdapter

class PayAccountFragment: BaseViewModelFragment() {

    /**
     * Must be assigned before the view is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PayAccountContract.ViewModel

    /**
     * Must be assigned before getBindingVariables or onViewCreated runs, or the first access
     * throws.
     */
    lateinit var adapter: StateFlowItemAdapter

    // binding variable id 2 holds the adapter
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun getLayoutId(): Int = R.layout.fragment_pay_account

    override fun getBaseViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.holderFactories = listOf(
            PayItemAdapter(viewModel, 0),
            PayItemAdapter(viewModel),
            DefaultPayItemAdapter(3)
        )

        // Placeholder list shown until data first emits.
        adapter.currentItems = listOf(PayOrderItemDecoration())

        // Each emission replaces the whole item list, the placeholder included.
        collectFlow(viewModel.data) {
            adapter.currentItems = it.list
        }
    }
}
