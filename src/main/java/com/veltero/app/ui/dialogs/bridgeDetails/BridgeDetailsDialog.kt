package com.veltero.app.ui.dialogs.bridgeDetails

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment
import app.ui.bridge.BridgeDetailsAdapter
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bottom sheet with the targets, fees and total of a bridge order.
 */
class BridgeDetailsDialog : BaseSheetFragment() {

    /**
     * Both are assigned by the injector before the view is created.
     */
    lateinit var viewModel: BridgeDetailsDialogContract.ViewModel

    lateinit var adapter: BridgeDetailsAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_bridge_details

    override fun getViewModel(): AbstractViewModel = viewModel

    // 2 is the binding variable id of the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.collectInLifecycle(viewModel.items, FlowCollector<List<BridgeDetailsItem>?> { adapter.submitItems(it.orEmpty()) })
    }
}
