/*
 * Declares what the add-terminal screen's view model exposes: the terminal item it was opened
 * with, the network list, the currently chosen network and token, whether saving is allowed, and
 * four click handlers. It also extends the network and token selection listener interfaces, so the
 * same object can receive picked values.
 */
package com.veltero.app.ui.fragment.pay.terminal.add

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayTerminalAddContract {

    interface ViewModel : AbstractViewModel, EventPayNetworkSelectListeners, EventPayTokenSelectListeners {
        val data: StateFlow<PayTerminalItem>
        val networks: StateFlow<List<PayNetworkEntity>>
        val network: StateFlow<PayNetworkEntity?>
        val token: StateFlow<PayTokenEntity?>
        val saveEnabled: StateFlow<Boolean>

        fun clickNetwork()
        fun clickToken()
        fun clickSave()
        fun clickBack()
    }
}
