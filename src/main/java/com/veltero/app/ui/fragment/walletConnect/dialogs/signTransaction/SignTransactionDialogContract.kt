/*
 * Declares the signing sheet's state: the incoming request, the current wallet, and a stream of
 * results. Cancel and confirm are the only actions, and each yields a Connection result for the
 * request.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SignTransactionDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<RequestConnectionEntity>

        val wallet: StateFlow<WalletDataEntity?>

        val resultEvent: SharedFlow<RequestResult.Connection>

        fun clickCancel()

        fun clickConfirm()

    }

}
