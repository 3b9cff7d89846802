/*
 * Shows the transaction confirm screen as a list driven by its view model. After the base setup,
 * onViewCreated registers event handlers and fills the adapter's holders with delegates for
 * header, detail, gas type, body and web rows. It then collects viewModel.content into the
 * adapter. Both viewModel and adapter are lateinit and must be assigned before onViewCreated runs,
 * since they are read there and through getViewModel and getExtraBindings. When a confirmed PIN
 * event arrives, onEvent picks the nearest return screen from the back stack and hands it to the
 * view model.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import app.utils.registerEvents
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import app.flow.emit.ItemValuesCollector
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderBridgeDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderSendDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionHeaderHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionSpacerHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionWebHolder
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import delegates.BaseDelegate
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import app.transaction.gas.TransactionGasTypeItem
import app.events2.ConfirmEventHandler
import app.events2.EventDispatcher
import app.events2.EventHandler
import adapters.BaseItemAdapter
import app.ui.flows.SpacingItemDecoration

class TransactionConfirmFragment : BaseViewModelFragment(),
    EventConfirmPinListeners {

    lateinit var viewModel: TransactionConfirmContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_transaction_confirm

    override fun getExtraBindings(): List<Pair<Int, BaseItemAdapter>> = listOf(
            2 to adapter,
        )

    /**
     * These are the screens the flow may return to after a confirmed PIN. Their order here does
     * not matter, because back stack order decides which one wins.
     */
    val navigationFragmentIds = listOf(
        R.id.payrollEmployerEmployeesListFragment,
        R.id.payrollEmployerFragment,
        R.id.payrollEmployeeFragment,
        R.id.generalFragment,
    )

    lateinit var adapter: BaseItemAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // ConfirmEventHandler gets this fragment as its listener, which is how onEvent below is
        // reached.
        this.registerEvents(
            ConfirmEventHandler(
                listeners = this,
            ),
            EventDispatcher(viewModel),
            EventDispatcher(viewModel, 0),
            EventDispatcher(viewModel, null as Any?),
            EventDispatcher(viewModel, null as EventHandler?),
            EventDispatcher(viewModel, null as BaseDelegate?),
        )
        adapter.currentList = (
            buildList {
                add(
                    EdgeSpacingDecoration(0.0f, 0.0f, 20.0f)
                )
                add(
                    SpacingItemDecoration(1)
                )
            }
        )
        // The view model is handed to the body, bridge and order-id delegates as their listener.
        // These casts cannot fail, because the ViewModel interface extends both listener types.
        adapter.holders = (
            listOf(
                TransactionHeaderHolder(),
                HeaderSendDelegate(),
                HeaderNameDelegate(),
                HeaderBridgeDelegate(),
                TransactionDetailsHolder(),
                TransactionGasTypeItem(1),
                TransactionGasTypeItem(3),
                TransactionGasTypeItem(0),
                TransactionGasTypeItem(2),
                TransactionSpacerHolder(),
                TransactionBodyDelegate(viewModel),
                TransactionBodyEmployerDelegate(viewModel),
                ItemDiffDelegate(viewModel as TransactionBridgeHolderListeners),
                TransactionWebHolder(),
                CommonItemDelegate(14),
                ItemDiffDelegate(viewModel as OrderIdListeners),
                CommonItemDelegate(3),
            )
        )
        // Feeds each emission of viewModel.content into the adapter through an
        // ItemValuesCollector, scoped to this fragment's lifecycle.
        collectInLifecycle(
            this,
            viewModel.content,
            ItemValuesCollector(adapter, 7),
        )
        // Registered on the parent fragment manager with recursive set to true, so the callbacks
        // also see fragments held by nested child managers.
        getParentFragmentManager().registerFragmentLifecycleCallbacks(
            TransactionConfirmLifecycleCallbacks(
                fragment = this,
            ),
            /* recursive = */ true
        )
    }

    override fun onEvent(
        eventData: Boolean?,
        eventKey: EventPinConfirmItem,
    ) {
        // Only a true result counts. A false or null result, or an event with any other key,
        // leaves the screen unchanged.
        if (eventData == true) {
            if (eventKey?.key == "key_confirm_event_pin_transaction") {
                val backStack = NavHostFragment.findNavController(this).currentBackStack.value
                backStack.any {
                    it.destination.id == R.id.payrollCompanyCreateFragment
                }
                // Nearest screen in the back stack that the flow returns to
                val backDestination = backStack.lastOrNull {
                    navigationFragmentIds.contains(it.destination.id)
                }
                    ?.destination?.id
                // Example: a back stack of general, then payroll employer, then this screen
                // resolves to the payroll employer screen with goToMain false. If general is the
                // only match, goToMain is true. If nothing matches, the values are null and false.
                viewModel.onPinConfirm(
                    backDestination = backDestination,
                    goToMain = backDestination == R.id.generalFragment,
                )
            }
        }
    }
}
