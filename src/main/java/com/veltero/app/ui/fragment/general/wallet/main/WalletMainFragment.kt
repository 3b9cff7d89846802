/*
 * Shows the wallet main screen with two lists: adapter draws data and adapterSecond draws dataTop.
 * Each list is built from holders that send clicks back to the one view model. The fragment
 * registers the view model for network, wallet-type and other events. It reacts to scanEvent by
 * opening the scanner, whose result goes back through setScanData. It turns refresh on only while
 * the app bar is fully expanded.
 */
package com.veltero.app.ui.fragment.general.wallet.main

import adapters.BaseItemAdapter
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryActionHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryApproveHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryCancelHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryInHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryOutHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistorySwapHolder
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.wallet.app.R
import com.google.android.material.appbar.AppBarLayout
import app.events2.EventDispatcher
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate
import app.ui.flows.SpacingItemDecoration
import scanner.ScanContract
import singleton.TokenItemDelegate

class WalletMainFragment: BaseViewModelFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Read by getViewModel, onViewCreated and every callback, so it must be assigned before the
     * view is created.
     */
    internal lateinit var viewModel: WalletMainContract.ViewModel

    lateinit var adapter: BaseItemAdapter
    lateinit var adapterSecond: BaseItemAdapter

    /**
     * Binding ids 2 and 4 pass the two adapters to the layout, so both must be set before bindings
     * are built.
     */
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(
            Pair(2, adapter),
            Pair(4, adapterSecond),
        )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A null result is ignored, and a null code becomes an empty
     * string.
     */
    val scanLauncher = registerForActivityResult(ScanContract(false)) { result ->
        result?.let { viewModel.setScanData(it.code ?: "") }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_general_wallet_main
    }

    override fun getViewModel(): WalletMainContract.ViewModel {
        return viewModel
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed on pause and added again on resume, so offset changes reach the
        // view model only while the screen is visible.
        requireView().findViewById<AppBarLayout>(R.id.appBar)!!.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<AppBarLayout>(R.id.appBar)!!.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts pick which listener type each dispatcher serves from the same view model.
        registerEvents(
            EventDispatcher(viewModel as EventNetworkSelectListeners),
            EventDispatcher(viewModel),
            EventDispatcher(viewModel as EventWalletTypeListeners)
        )
        // Seeds each list with a zero spacing item until the first flow emission replaces it.
        adapter.currentList = listOf(SpacingItemDecoration(0))
        adapterSecond.currentList = listOf(SpacingItemDecoration(0))
        adapter.holders = listOf(
            TransactionHistoryActionHolder(viewModel),
            TransactionHistoryInHolder(viewModel),
            TransactionHistoryOutHolder(viewModel),
            TransactionHistoryApproveHolder(viewModel),
            TransactionHistorySwapHolder(viewModel),
            TransactionHistoryCancelHolder(viewModel),
            TokenItemDelegate(viewModel, 1),
            TokenItemDelegate(viewModel, 0),
            CommonItemDelegate(3),
            CommonItemDelegate(0),
            CommonItemDelegate(2),
            CommonItemDelegate(10)
        )
        adapterSecond.holders = listOf(
            ItemDiffDelegate(viewModel, 0),
            ItemDiffDelegate(viewModel),
            ItemDiffDelegate(viewModel as PayrollEmployeeWorkListeners),
            ItemDiffDelegate(viewModel, null),
            CommonItemDelegate(8),
            CommonItemDelegate(9)
        )
        // Each emission replaces the whole list through submitList.
        collectInLifecycle(viewModel.data, adapter::submitList)
        collectInLifecycle(viewModel.dataTop, adapterSecond::submitList)
        collectInLifecycle(viewModel.scanEvent) {
            // The scanner takes no input, so it is launched with null.
            scanLauncher.launch(null)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Refresh stays on only at offset 0. A partly collapsed bar, for example at offset -40,
        // turns it off.
        viewModel.refreshEnabled.value = verticalOffset == 0
    }
}
