/*
 * Serves the payment sheet's token state, restored from its screen arguments, and handles a tap by
 * running the select action and then closing the sheet.
 */
package com.veltero.app.ui.dialogs.token.pay

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.model.BaseViewModel
import app.torlero.payTokenSelectAction
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigateBack
import app.flow.helpers.stateInIo

class TorleRoDialogViewModel : BaseViewModel(), TorleRoDialogContract.ViewModel {

    /**
     * State is restored from the screen arguments as TorleRoDialogData and lives on the view
     * model scope.
     */
    private val tokenState = stateInIo(arguments, viewModelScope, TorleRoDialogData::class)

    override fun clickBack() {
        navigateBack()
    }

    override val tokens: StateFlow<TorleRoDialogData>
        get() = tokenState

    /**
     * The sheet closes only after the select action succeeds. If the action fails, nothing here
     * navigates back, so the sheet stays open.
     */
    override fun selectToken(token: PayTokenEntity) {
        loadNotBlocking {
            payTokenSelectAction(token)
        }.onSuccess {
            clickBack()
        }
    }
}
