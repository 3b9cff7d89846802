/*
 * Shows the pay account screen. Once the base fragment has built the view, it gives the adapter
 * its row holder factories and a fixed order decoration. It then hands each paging snapshot from
 * the view model to the adapter for as long as the view lifecycle is active.
 */
package com.veltero.app.ui.fragment.pay.account.details

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import h5.CommonItemDelegate
import app.ui.adapters.PayItemAdapter
import payorder.PayOrderItemDecoration
import adapters.StateFlowItemAdapter

class PayAccountFragment: BaseViewModelFragment() {

    lateinit var viewModel: PayAccountContract.ViewModel

    /**
     * Both lateinit properties must be assigned before getExtraBindings or onViewCreated reads
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: StateFlowItemAdapter

    // binding variable id 2 holds the adapter
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(Pair(2, adapter))

    override fun getLayoutId(): Int = R.layout.fragment_pay_account

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both PayItemAdapter factories take the view model as their click target, one with the
        // extra argument 0 and one with its default.
        adapter.holderFactories = listOf(
            PayItemAdapter(viewModel, 0),
            PayItemAdapter(viewModel),
            CommonItemDelegate(3)
        )

        adapter.currentItems = listOf(PayOrderItemDecoration())

        // Collection is tied to the fragment lifecycle, so a new snapshot is only submitted while
        // that lifecycle is active.
        collectInLifecycle(viewModel.data) {
            adapter.submitData(it)
        }
    }
}
