/*
 * Token sheet view model that exposes the argument extra as state. On selection it runs the token
 * select action in loadNotBlocking and closes the sheet in that call's onSuccess callback.
 */
package com.veltero.app.ui.dialogs.token.balance

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.BaseViewModel
import defaults.TokenSelectAction
import app.flow.helpers.stateInIo
import app.platform.back

class TokenDialogViewModel : BaseViewModel(), TokenDialogContract.ViewModel {

    override val tokens = arguments.stateInIo<TokenDialogExtra>(viewModelScope)

    override fun clickBack() {
        back()
    }

    override fun selectToken(token: BalanceTokenEntity) {
        loadNotBlocking {
            // The action runs only when the extra has arrived; a null extra skips it.
            tokens.value?.let { TokenSelectAction(this@TokenDialogViewModel, token)() }
        }.onSuccess {
            back()
        }
    }
}
