/*
 * Defines what the typed-data dialog reads and triggers: nullable state flows for the request and
 * the values derived from it, plus the cancel and confirm actions.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface TypedDataDialogContract {
    interface ViewModel : AbstractViewModel {
        val wallet: StateFlow<WalletDataEntity?>
        val title: StateFlow<StringResArgs?>
        /**
         * In the shown view model, this is the session's url.
         */
        val contract: StateFlow<String?>
        val data: StateFlow<TypedData?>
        fun clickCancel()
        fun clickConfirm()
    }
}
