package com.veltero.app.ui.fragment.web.dialogs.confirm

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebTransactionConfirmContract {

    interface ViewModel : AbstractViewModel {

        fun clickClose()
        fun clickConfirm()

        /** The request from the screen arguments; null until they arrive. */
        val data: StateFlow<WebTransactionConfirmData?>
        /** The current wallet. */
        val wallet: StateFlow<WalletDataEntity?>
        /** The transaction built from the request; null until built or when it cannot be. */
        val transaction: StateFlow<TransactionDataItem?>
        /** Emits once per user decision, confirmed or rejected. */
        val result: SharedFlow<WebTransactionConfirmResult>
    }

}
