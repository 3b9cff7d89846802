/*
 * Shows a transaction's details as a list driven by the view model's details flow. The view model
 * and adapter are lateinit fields and must be assigned before the view is created, because
 * getViewModel, getExtraBindings and onViewCreated read them. onViewCreated seeds the adapter and
 * registers one holder or delegate per item kind. It then forwards each non-null details list to
 * the adapter for as long as the view's lifecycle lasts.
 */
package com.veltero.app.ui.fragment.transaction.details

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderBridgeDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderSendDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.StatusDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionAdditionTxDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionHeaderHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionSpacerHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionWebHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import fragment.events.BaseViewModelFragment
import app.transaction.gas.TransactionGasTypeItem
import adapters.BaseItemAdapter
import app.ui.flows.SpacingItemDecoration
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate

class TransactionDetailsFragment : BaseViewModelFragment() {

    /**
     * Pairs the key 2 with the adapter as an extra binding for the layout.
     */
    override fun getExtraBindings() = listOf(2 to adapter)

    lateinit var adapter: BaseItemAdapter
    lateinit var viewModel: TransactionDetailsContract.ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_details
    }

    override fun getViewModel(): AbstractViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.currentList = (listOf(
            EdgeSpacingDecoration(0f, 0f, 20f),
            SpacingItemDecoration(1)
        ))

        // Every item type in the details list needs a matching holder or delegate here, and the
        // delegates that get the view model route item clicks back to it. The two casts cannot
        // fail, since the contract ViewModel extends both listener interfaces; they decide which
        // listener type each ItemDiffDelegate receives.
        adapter.holders = (listOf(
            TransactionHeaderHolder(),
            HeaderNameDelegate(),
            HeaderSendDelegate(),
            HeaderBridgeDelegate(),
            TransactionDetailsHolder(),
            StatusDelegate(viewModel),
            TransactionBodyDelegate(viewModel),
            TransactionBodyEmployerDelegate(viewModel),
            ItemDiffDelegate(viewModel as TransactionBridgeHolderListeners),
            TransactionGasTypeItem(1),
            TransactionGasTypeItem(3),
            TransactionGasTypeItem(0),
            TransactionGasTypeItem(2),
            TransactionSpacerHolder(),
            TransactionWebHolder(),
            CommonItemDelegate(14),
            ItemDiffDelegate(viewModel as OrderIdListeners),
            CommonItemDelegate(3),
            TransactionAdditionTxDelegate(viewModel)
        ))

        // Null lists are skipped, including the details state's starting value, so the adapter
        // keeps its current items until converted data arrives.
        collectInLifecycle(this, viewModel.details) { items ->
            items?.let { adapter.submitList(it) }
        }
    }
}
