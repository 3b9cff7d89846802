/*
 * Backs the add-terminal screen, which the list screen opens both with and without an existing
 * item. The item from the navigation arguments seeds the chosen network and token. The two onEvent
 * overloads overwrite those choices, and saveEnabled follows them. clickNetwork and clickToken
 * start the picker calls in the view model scope, and clickSave leaves the screen only after a
 * successful save.
 */
package com.veltero.app.ui.fragment.pay.terminal.add

import app.ui.pay.payTerminalSave
import app.ui.pay.ShowNetworkPayDialog
import app.ui.pay.ShowTorleRoDialog
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.navigateBack

class PayTerminalAddViewModel(
        payManager: PayMerchantsManager,
        val payRepository: PayRepository
) : BaseViewModel(), PayTerminalAddContract.ViewModel {

    /**
     * Holds the PayTerminalItem read from the navigation arguments. clickAddTerminal on the list
     * screen navigates here without one, so the maps below read it null-safely.
     */
    override val data = arguments.stateInIo(viewModelScope, PayTerminalItem::class)
    /**
     * Lazily starts collecting the manager's networks on the first subscriber and exposes an empty
     * list until then.
     */
    override val networks = payManager.networks
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    override val network = data.map { it?.network }.stateInLaunch(viewModelScope, null)
    override val token = data.map { it?.token }.stateInLaunch(viewModelScope, null)

    /**
     * True only when both a network and a token are set. For example, an edited item that has a
     * network but no matching token keeps saving disabled until a token is picked.
     */
    override val saveEnabled = combine(
            data, network, token
    ) { d, n, t ->
        n != null && t != null
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)


    /**
     * A null event clears the chosen network, which turns saveEnabled false.
     */
    override fun onEvent(event: PayNetworkEntity?) {
        network.value = event
    }

    override fun onEvent(event: PayTokenEntity?) {
        token.value = event
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickNetwork() {
        launchInViewModelScope {
            showNetworkOneDialog()
        }
    }

    override fun clickToken() {
        launchInViewModelScope {
            showTokenOneDialog()
        }
    }

    /**
     * Navigates back only if the save succeeds; on failure the screen stays open with the current
     * choices.
     */
    override fun clickSave() {
        loadBlocking { payTerminalSave(this) }
                .onSuccess {
                    navigateBack()
                }
    }

    /**
     * The unchecked cast lets the value returned by ShowNetworkPayDialog be invoked as a suspend
     * call inside the coroutine that clickNetwork launches.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun showNetworkOneDialog() = (ShowNetworkPayDialog(this, null) as suspend () -> Unit)()

    @Suppress("UNCHECKED_CAST")
    private suspend fun showTokenOneDialog() = (ShowTorleRoDialog(this, null) as suspend () -> Unit)()
}
