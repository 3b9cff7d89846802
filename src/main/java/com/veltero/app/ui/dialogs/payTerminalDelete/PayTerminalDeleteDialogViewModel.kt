/*
 * View model for the terminal delete sheet. It exposes the terminal from the dialog arguments. It
 * runs the deletion through PayTerminalDeleteBlocker and closes the sheet on success.
 */
package com.veltero.app.ui.dialogs.payTerminalDelete

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.NavigationHelper
import ui.payterminal.PayTerminalDeleteBlocker

class PayTerminalDeleteDialogViewModel (
    val payRepository: PayRepository
) : BaseViewModel(), PayTerminalDeleteDialogContract.ViewModel {

    /**
     * Reads the dialog arguments as a PayTerminalEntity.
     */
    override val terminal : StateFlow<PayTerminalEntity> =
        stateInIo(arguments, viewModelScope, PayTerminalEntity::class)

    override fun clickClose() {
        NavigationHelper.back(this)
    }

    override fun clickDelete() {
        // Back navigation happens only when the block succeeds. On failure, the sheet remains
        // open.
        loadBlocking { PayTerminalDeleteBlocker(this).block() }
            .onSuccess { NavigationHelper.back(this) }
    }
}
