/*
 * Defines what the web page screen's view model exposes: read-only flows for wallet, back button,
 * connection, selected network and update events, plus the commands that change them. It also
 * takes network-select events through EventNetworkSelectListeners.
 */
package com.veltero.app.ui.fragment.web.page

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebPageContract {

    interface ViewModel : AbstractViewModel, EventNetworkSelectListeners {

        val wallet: StateFlow<WalletDataEntity?>

        val backEnabled: StateFlow<Boolean>

        val connect: StateFlow<Boolean>

        /**
         * Unlike the other state, this is exposed as mutable, so code outside the view model can
         * set the loading flag directly.
         */
        val loadingPage: MutableStateFlow<Boolean>

        val selectedNetwork: StateFlow<BalanceNetworkEntity?>

        /**
         * A SharedFlow rather than a StateFlow, because a StateFlow would merge repeated Unit
         * values and drop every update() call after the first.
         */
        val updateEvent: SharedFlow<Unit>

        fun update()

        fun setNetwork(network: BalanceNetworkEntity?)

        fun clickChangeNetwork()

        fun clickBack()

        fun setWebAppRequestResult(result: WebAppRequestResult)

        fun showBack(value: Boolean)
    }
}
