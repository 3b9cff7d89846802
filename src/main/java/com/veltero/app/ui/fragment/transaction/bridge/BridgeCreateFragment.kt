/*
 * Hosts the bridge-creation screen: it binds the layout and a targets adapter, wires adapter
 * callbacks and events into the view model, and mirrors the view model's flows into the view. Both
 * viewModel and adapterTargets are lateinit, so they must be assigned before getExtraBindings or
 * onViewCreated run, or Kotlin throws on first access. Control goes from adapter clicks and events
 * into the view model, and its StateFlows come back out through collectors.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import app.utils.registerEvents
import android.os.Bundle
import android.view.View
import app.binding2.ViewBindings
import app.bridge.create.BridgeStateCollector
import app.bridge.create.BridgeTargetClickHandler
import app.bridge.create.NoOpListCollector
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import scanner.RecipientResultContract
import app.events2.ConfirmEventHandler
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment
import app.token2.TokenBalanceDiffCallback

class BridgeCreateFragment: BaseViewModelFragment() {

    companion object {
        private const val REQUEST_CODE = 0
    }

    lateinit var viewModel: BridgeCreateContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var adapterTargets: BridgeTargetsAdapter

    lateinit var tokenBalanceDiffCallback: TokenBalanceDiffCallback

    override fun getLayoutId() = R.layout.fragment_transaction_bridge

    /**
     * Each handler gets this fragment plus a distinct index, so one handler class serves all five
     * per-item callbacks; apply configures the adapter in place and returns it as the binding
     * value.
     */
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(
            // binding variable id of the targets adapter
            2 to adapterTargets.apply {
                onNetworkSelected = BridgeTargetClickHandler(this@BridgeCreateFragment, 0)
                onTokenSelected = BridgeTargetClickHandler(this@BridgeCreateFragment, 1)
                onAddressSelected = BridgeTargetClickHandler(this@BridgeCreateFragment, 2)
                onAmountSelected = BridgeTargetClickHandler(this@BridgeCreateFragment, 3)
                onGasBonusSelected = BridgeTargetClickHandler(this@BridgeCreateFragment, 4)
                setSelectCallback(AddRecipientHandler(this@BridgeCreateFragment))
            }
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The contract makes viewModel implement every listener interface, so both casts always
        // succeed.
        this.registerEvents(
            ConfirmEventHandler(viewModel),
            EventDispatcher(viewModel as EventNetworkSelectListeners),
            EventDispatcher(viewModel),
            EventDispatcher(viewModel, 0),
            EventDispatcher(viewModel as EventTokenSelectListeners)
        )
        // Each flow gets its own collector, and the BridgeStateCollector instances differ only by
        // the index passed with the fragment.
        ViewBindings.collectInLifecycle(this, viewModel.targetBridgeNetworks, NoOpListCollector.INSTANCE)
        ViewBindings.collectInLifecycle(this, viewModel.defaultOrderPreview, BridgeStateCollector(this, 0))
        ViewBindings.collectInLifecycle(this, viewModel.activeBalanceTokens, BridgeStateCollector(this, 1))
        ViewBindings.collectInLifecycle(this, viewModel.sourceToken, BridgeStateCollector(this, 2))
        ViewBindings.collectInLifecycle(this, viewModel.sourceBridgeToken, BridgeStateCollector(this, 3))
        ViewBindings.collectInLifecycle(this, viewModel.targets, BridgeTargetsCollector(this))
        ViewBindings.collectInLifecycle(this, viewModel.orderPreview, BridgeStateCollector(this, 4))
    }

    /**
     * This is a property initializer because AndroidX requires launchers to be registered before
     * the fragment is created; a null result leaves the target recipient unchanged.
     */
    val activityResultLauncher = registerForActivityResult(RecipientResultContract(true)) { result ->
        if (result != null) {
            viewModel.setTargetRecipient(result.key, result.code)
        }
    }
}
