/*
 * Hosts the payment screen. It shows a loading layout, routes wallet, network and token dialog
 * results to the view model, sets up the adapter's item delegates and feeds the adapter from the
 * view model's data flow. Both adapter and viewModel are lateinit and must be assigned before the
 * view is created, because getExtraBindings and onViewCreated read them.
 */
package com.veltero.app.ui.fragment.pay.payment

import android.os.Bundle
import android.view.View
import fragment.events.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel
import app.binding2.ViewBindings
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.events.EventWalletListeners
import com.veltero.wallet.app.R
import app.ui.flows.SpacingItemDecoration
import app.utils.registerEvents
import app.events2.EventDispatcher
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate
import adapters.BaseItemAdapter
import app.ui.collect.FragmentCollector

class PayPaymentFragment : BaseViewModelFragment() {

    override fun getLayoutId() = R.layout.fragment_pay_payment

    /**
     * Hands the adapter to the layout under binding id 2.
     */
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    override val loadingView = R.layout.fragment_pay_payment_loading

    lateinit var adapter: BaseItemAdapter

    lateinit var viewModel: PayPaymentContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading(null as String?)

        // Each dispatcher gets the view model cast to one listener interface, so each event type
        // reaches its matching onEvent overload.
        registerEvents(
            EventDispatcher(viewModel as EventWalletListeners),
            EventDispatcher(viewModel as EventNetworkSelectListeners),
            EventDispatcher(viewModel as EventTokenSelectListeners)
        )

        // The view model is passed into the diff delegates as their listener, so clicks on those
        // rows call its methods.
        adapter.holders =
            mutableListOf(
                CommonItemDelegate(15),
                ItemDiffDelegate(viewModel, 0),
                ItemDiffDelegate(viewModel),
                CommonItemDelegate(3),
                CommonItemDelegate(12),
                CommonItemDelegate(14),
                ItemDiffDelegate(viewModel as OrderIdListeners)
            )
        adapter.currentList = listOf(SpacingItemDecoration(1))
        ViewBindings.collectInLifecycle(this, viewModel.data, FragmentCollector(this, 3))

    }

}
