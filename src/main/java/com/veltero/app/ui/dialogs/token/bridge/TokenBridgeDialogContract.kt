/*
 * Defines what the bridge token sheet needs from its view model: a state flow of its data, token
 * selection and going back.
 */
package com.veltero.app.ui.dialogs.token.bridge

import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TokenBridgeDialogContract {

    interface ViewModel: AbstractViewModel {

        val data: StateFlow<TokenBridgeDialogData>

        fun selectToken(token: BridgeTokenEntity)

        fun clickBack()

    }

}
