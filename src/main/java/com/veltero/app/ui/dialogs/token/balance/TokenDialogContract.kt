/*
 * View model contract for the token sheet: an observable token extra plus the selection and back
 * actions that the sheet and layout call.
 */
package com.veltero.app.ui.dialogs.token.balance

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TokenDialogContract {

    interface ViewModel : AbstractViewModel {

        val tokens: StateFlow<TokenDialogExtra?>

        fun selectToken(token: BalanceTokenEntity)

        fun clickBack()
    }
}
