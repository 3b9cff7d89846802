/*
 * Declares the ViewModel contract for the web pager screen. Ongoing state is exposed as read-only
 * StateFlows. One-off signals such as navigation, URL input, chain changes and transactions come
 * through SharedFlows. The view reports clicks, page state and web app requests back through the
 * methods. url alone is a MutableStateFlow, so holders of the interface can also assign it
 * directly.
 */
package com.veltero.app.ui.fragment.web.pager

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.model.AbstractViewModel
import payorder.PayOrderTriple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebPagerContract {

    /**
     * Extends AbstractViewModel, so implementations must also provide whatever members that
     * interface requires.
     */
    interface ViewModel : AbstractViewModel {
        val networks: StateFlow<List<BalanceNetworkEntity>>
        val barVisible: StateFlow<Boolean>
        val data: StateFlow<WebPagerStartData?>
        val pageCount: StateFlow<String>
        val url: MutableStateFlow<String>
        val stateInput: StateFlow<StateInput>
        val backEnabled: StateFlow<Boolean>
        val forwardEnabled: StateFlow<Boolean>
        val webNavigationEvent: SharedFlow<WebNavigationEvent>
        val inputUrlEvent: SharedFlow<String>
        val hideInputEvent: SharedFlow<Unit>
        val changeChainEvent: SharedFlow<ChangeChainEventData>
        val transaction: SharedFlow<PayOrderTriple>
        /**
         * network is nullable, so implementations must handle a transaction arriving with no
         * network given.
         */
        fun onTransaction(data: WebAppTransaction, network: BalanceNetworkEntity?)
        fun showBar(value: Boolean)
        fun setEnabledActions(enabledBack: Boolean, enabledForward: Boolean)
        fun clickUpdate()
        fun clickBack()
        fun clickForward()
        fun clickHome()
        fun clickAddPage()
        fun clickPages()
        fun clickComplete()
        fun clickCloseInput()
        fun setCurrentUrl(value: String)
        fun inputUrl(url: String)
        fun setStateInput(it: StateInput)
        fun clearAddress()
        /**
         * Takes nullable entries, so implementations must cope with null URLs in the list.
         */
        fun savePages(urls: List<String?>)
        /**
         * Takes the count as an Int, while pageCount exposes it as a String.
         */
        fun setPageCount(size: Int)
        fun onTransactionConfirm(data: WebTransactionConfirmResult)
        fun sendTransaction(item: TransactionDataItem, id: Long, net: String)
        fun onChangeChain(data: WebAppChangeChain)
        fun onSign(data: WebAppSign)
        fun onRequest(data: WebAppRequest)
    }
}
