/*
 * Declares what a bridge-creation screen's view model offers its fragment: read-only StateFlows
 * with balances, networks, the source token, recipient targets, the order preview and mode flags,
 * plus click and setter methods the UI calls back into. State flows out through the StateFlows,
 * which the fragment collects, and user actions come in through the methods, so the view model
 * holds the state and the view only reads it.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.events.EventConfirmSignMessageListeners
import com.veltero.app.ui.events.EventNetworkBridgeSelectListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventTokenBridgeSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.bridge.OrderPreviewData
import kotlinx.coroutines.flow.StateFlow

interface BridgeCreateContract {
    /**
     * It also extends the event listener interfaces, so the fragment can pass it, or a cast of it,
     * to each event handler it registers.
     */
    interface ViewModel : AbstractViewModel,
        EventConfirmSignMessageListeners, EventNetworkSelectListeners, EventNetworkBridgeSelectListeners, EventTokenBridgeSelectListeners, EventTokenSelectListeners {
        val activeBalanceTokens: StateFlow<List<BalanceTokenEntity>>
        val activeBalanceNetworks: StateFlow<List<BalanceNetworkEntity>>
        val targetBridgeNetworks: StateFlow<List<BridgeNetworkEntity>>
        val dataValid: StateFlow<Boolean>
        val defaultOrderPreview: StateFlow<PreviewBase?>
        val orderPreview: StateFlow<OrderPreviewData?>
        val orderPreviewLoading: StateFlow<Boolean>
        val orderAmount: StateFlow<String?>
        val orderAmountValid: StateFlow<Boolean>
        val sourceNetwork: StateFlow<BalanceNetworkEntity?>
        val sourceToken: StateFlow<BalanceTokenEntity?>
        val sourceBridgeToken: StateFlow<BridgeTokenEntity?>
        val loadingNetworks: StateFlow<Boolean>
        /**
         * These items are of the same BridgeTargets.Item type that removeRecipient and the target
         * click methods take.
         */
        val targets: StateFlow<MutableList<BridgeTargets.Item>>
        val type: StateFlow<ProtocolType?>
        val modeChangeEnabled: StateFlow<Boolean>
        val modeChangeVisible: StateFlow<Boolean>
        val modeDirect: StateFlow<Boolean>
        fun clickBack()
        fun clickNext()
        fun clickStep2()
        fun clickShowDetails()
        fun clickSource()
        fun clickToken()
        fun addRecipient()
        fun removeRecipient(item: BridgeTargets.Item)
        fun clickTargetNetwork(item: BridgeTargets.Item)
        fun clickTargetToken(item: BridgeTargets.Item)
        fun clickBonusInfo(item: BridgeTargets.Item)
        /**
         * The fragment calls this with the key and code of a non-null recipient scan result.
         */
        fun setTargetRecipient(key: String?, code: String?)
        /**
         * A call with no argument passes false.
         */
        fun setChangeMode(selected: Boolean = false)
    }
}
