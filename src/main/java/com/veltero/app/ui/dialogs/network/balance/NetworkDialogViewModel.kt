/*
 * Builds the network sheet's rows from the dialog arguments and handles the row actions.
 * dialogData is the arguments read as NetworkDialogData, and items turns its non-null values into
 * a row list through IndexedFlow. The two selectNetwork overloads differ: choosing a network
 * entity runs NetworkSelectAction and closes the sheet on success, while choosing a protocol type
 * only runs WalletProtocolAction.
 */
package com.veltero.app.ui.dialogs.network.balance

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import app.flow9.IndexedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.navigate
import app.platform.navigateTo
import app.platform.navigateBack
import app.flow.emit.NetworkSelectAction
import app.flow.emit.WalletProtocolAction

class NetworkDialogViewModel(
    val walletRepository: WalletRepository,
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), NetworkDialogContract.ViewModel {

    val dialogData = stateInIo(arguments, viewModelScope, NetworkDialogData::class)

    /**
     * Null values are filtered out, so the list stays empty until dialog data exists.
     * SharingStarted.Lazily starts collecting at the first subscriber and keeps collecting for the
     * life of viewModelScope.
     */
    override val items: StateFlow<List<Any>> = (IndexedFlow(dialogData.filterNotNull(), 24) as Flow<List<Any>>)
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * navigateBack() runs before navigateTo, the same order as in clickRemoveNetwork. The
     * destination is resolved against activity_placeholder.
     */
    override fun clickAddNetwork() {
        navigateBack()
        navigateTo(
            R.id.addNetworkFragment,
            hostId = R.id.activity_placeholder
        )
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun selectNetwork(network: BalanceNetworkEntity) {
        loadNotBlocking {
            NetworkSelectAction(this@NetworkDialogViewModel, network).run()
        }.onSuccess {
            this@NetworkDialogViewModel.navigateBack()
        }
    }

    override fun clickRemoveNetwork(item: BalanceNetworkEntity) {
        navigateBack()
        navigateTo(
            R.id.networkDeleteDialog,
            args = item,
            hostId = R.id.activity_placeholder
        )
    }

    override fun selectNetwork(type: ProtocolType) {
        loadNotBlocking {
            WalletProtocolAction(this@NetworkDialogViewModel, type).run()
        }
    }
}
