/*
 * Declares what the payment token sheet needs from its view model: a token state to observe, a
 * back action and a selection handler.
 */
package com.veltero.app.ui.dialogs.token.pay

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TorleRoDialogContract {
    interface ViewModel : AbstractViewModel {

        val tokens : StateFlow<TorleRoDialogData>

        fun clickBack()
        fun selectToken(token: PayTokenEntity)

    }
}
