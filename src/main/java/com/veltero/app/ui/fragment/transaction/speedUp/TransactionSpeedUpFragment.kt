/*
 * Shows the transaction being sped up as a list and passes PIN confirmation results back to its
 * view model. After the base view setup it registers the confirm handler, seeds the adapter with a
 * top spacing item and installs the row delegates. It then feeds the view model's details into the
 * adapter for the view's lifecycle.
 */
package com.veltero.app.ui.fragment.transaction.speedUp

import app.utils.registerEvents
import adapters.BaseItemAdapter
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import app.flow.emit.ItemValuesCollector
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderBridgeDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderSendDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.StatusDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionHeaderHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.events2.ConfirmEventHandler
import fragment.events.BaseViewModelFragment
import app.decor.EdgeSpacingDecoration

class TransactionSpeedUpFragment : BaseViewModelFragment() {
    override fun getLayoutId() = R.layout.fragment_transaction_speed_up
    /**
     * viewModel and adapter are lateinit and must be assigned before the view is created, or the
     * first access throws.
     */
    lateinit var viewModel: TransactionSpeedUpContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel
    lateinit var adapter: BaseItemAdapter

    override fun getExtraBindings(): List<Pair<Int, BaseItemAdapter>> = listOf(
        2 to adapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model implements the PIN confirm listeners, so this handler routes confirmation
        // results to its onEvent.
        this.registerEvents(ConfirmEventHandler(viewModel))

        adapter.currentList = listOf(EdgeSpacingDecoration(topInset = 20f))
        // StatusDelegate and TransactionBodyDelegate receive the view model as their click
        // listener, since it implements both listener interfaces.
        adapter.holders = (
            listOf(
                HeaderSendDelegate(),
                TransactionDetailsHolder(),
                HeaderBridgeDelegate(),
                TransactionHeaderHolder(),
                HeaderNameDelegate(),
                StatusDelegate(viewModel),
                TransactionBodyDelegate(viewModel)
            )
        )
        val details = viewModel.details
        // details stays empty until the transaction and its gas info have both loaded, so the rows
        // appear later.
        collectInLifecycle(details, ItemValuesCollector(adapter, 9))
    }

    companion object {
        val defaultIndex = 0
    }
}
