package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SelectIndexWalletDialogViewModel(val protocolManager: ProtocolManager) : BaseViewModel(), SelectIndexWalletDialogContract.ViewModel {

    private val dialogData = arguments.stateInIo(viewModelScope, SelectIndexWalletDialogData::class)

    /**
     * Holds 0 until the dialog data arrives, then the passed startIndex.
     */
    override val startIndex = dialogData.filterNotNull().map { it.startIndex }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * One row per index 0 to 99 (CombinedFlow kind 15); each row's address is derived when the row
     * is first collected. If startIndex is outside that range, no item is marked current.
     */
    @Suppress("UNCHECKED_CAST")
    override val values: StateFlow<List<SelectIndexWalletItem>> =
        (CombinedFlow(15, dialogData, this) as Flow<List<SelectIndexWalletItem>>)
            .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Starts at 0 whatever startIndex is; only changeIndex moves it.
     */
    override val currentIndex = MutableStateFlow(0)

    override fun changeIndex(index: Int) {
        loadNotBlocking {
            currentIndex.value = index
            // The picked index goes back to the screen that opened the dialog, which closes.
            app.ui.seed.SelectIndexEventSender(this@SelectIndexWalletDialogViewModel, index)()
        }
    }
}
