/*
 * Hosts the token details layout and wires it to its view model once the view exists. Dispatched
 * events are routed to the view model, the adapter gets its row holders, and the view model's
 * items are collected into the adapter for the view lifecycle.
 */
package com.veltero.app.ui.fragment.token.details

import adapters.BaseItemAdapter
import app.binding2.collectInLifecycle
import app.events2.EventDispatcher
import app.support.ItemDiffDelegate
import app.utils.registerEvents
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryInHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryOutHolder
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import h5.CommonItemDelegate

class TokenDetailsFragment : BaseViewModelFragment() {

    // objects
    override fun getLayoutId() = R.layout.fragment_token_details
    internal lateinit var viewModel: TokenDetailsContract.ViewModel
    override fun getViewModel() = viewModel
    /**
     * Hands the adapter to the layout binding under slot 2. Reading the lateinit adapter before it
     * is assigned throws, so it must be set before bindings are requested.
     */
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    // variables
    lateinit var adapter: BaseItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(EventDispatcher(viewModel))

        // Holders are installed before collection starts, so the first submitted list already has
        // holders for its rows.
        adapter.holders = listOf(
            ItemDiffDelegate(viewModel),
            CommonItemDelegate(3),
            TransactionHistoryInHolder(viewModel),
            TransactionHistoryOutHolder(viewModel)
        )

        collectInLifecycle(viewModel.items, adapter::submitList)
    }
}
