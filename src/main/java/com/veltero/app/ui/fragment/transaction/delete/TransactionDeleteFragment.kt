/*
 * Shows a transaction's details in a list whose contents follow the view model's details flow. On
 * view creation it registers a confirm-event handler built on the view model and seeds the adapter
 * with one spacing item. It then installs the item delegates and collects details for the
 * fragment's lifecycle. The same adapter is also handed to data binding through getExtraBindings.
 */
package com.veltero.app.ui.fragment.transaction.delete

import android.os.Bundle
import android.view.View
import adapters.BaseItemAdapter
import app.decor.EdgeSpacingDecoration
import app.events2.ConfirmEventHandler
import app.binding2.collectInLifecycle
import app.flow.emit.ItemValuesCollector
import app.utils.registerEvents
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.StatusDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionHeaderHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class TransactionDeleteFragment : BaseViewModelFragment() {

    /**
     * Both lateinit fields, this and adapter, must be assigned before onViewCreated or
     * getExtraBindings reads them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TransactionDeleteContract.ViewModel
    override fun getLayoutId() = R.layout.fragment_transaction_delete_confirm

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getExtraBindings(): List<Pair<Int, BaseItemAdapter>> {
        // binding variable id paired with the adapter
        return listOf(2 to adapter)
    }

    lateinit var adapter: BaseItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerEvents(ConfirmEventHandler(viewModel))

        // Until details emits, the list holds only this spacing item with a 20F top inset.
        adapter.currentList = listOf(EdgeSpacingDecoration(topInset = 20F ))
        // StatusDelegate and TransactionBodyDelegate take the view model, which implements the
        // status and body listener interfaces through the contract.
        adapter.holders = (
            listOf(
                TransactionHeaderHolder(),
                HeaderNameDelegate(),
                StatusDelegate(viewModel),
                TransactionBodyDelegate(viewModel)
            )
        )

        collectInLifecycle(this, viewModel.details, ItemValuesCollector(adapter, 8))
    }
}
