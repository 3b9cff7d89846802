/*
 * Backs the bridge token sheet, whose state comes straight from the view model's arguments as a
 * state flow tied to viewModelScope.
 */
package com.veltero.app.ui.dialogs.token.bridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigateBack
import app.bridge.token.selectBridgeToken

class TokenBridgeDialogViewModel @Inject constructor() : BaseViewModel(), TokenBridgeDialogContract.ViewModel {

    override val data: StateFlow<TokenBridgeDialogData> = arguments.stateInIo(viewModelScope)

    override fun clickBack() {
        navigateBack()
    }

    override fun selectToken(token: BridgeTokenEntity) {
        loadNotBlocking {
            selectBridgeToken(token)
        }.onSuccess {
            clickBack()
        }
    }

}
