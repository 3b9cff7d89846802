package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SelectIndexWalletDialogViewModel(val protocolManager: ProtocolManager) : BaseViewModel(), SelectIndexWalletDialogContract.ViewModel {

    private val dialogData = arguments.stateInIo(viewModelScope, SelectIndexWalletDialogData::class)

    /**
     * Holds 0 until the dialog data arrives, then the passed startIndex.
     */
    override val startIndex = dialogData.map { it.startIndex }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Each item's index is its position in the returned address list, so a list of 5 addresses
     * gives indices 0 to 4. If startIndex is outside the list, no item is marked current.
     */
    override val values: StateFlow<List<SelectIndexWalletItem>> = dialogData.map { data ->
        protocolManager.getWalletAddresses(data.seed, data.protocolType).mapIndexed { index, address ->
            SelectIndexWalletItem(
                index = index,
                address = address,
                isCurrent = index == data.startIndex
            )
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Starts at 0 whatever startIndex is; only changeIndex moves it.
     */
    override val currentIndex = MutableStateFlow(0)

    override fun changeIndex(index: Int) {
        loadNotBlocking {
            currentIndex.value = index
        }
    }
}
