/*
 * Displays a terminal code entity received as the navigation argument, which the list screen
 * passes after fetching it. Back and close both simply navigate back, and copy publishes the code
 * text through the base copy event.
 */
package com.veltero.app.ui.fragment.pay.terminal.code

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.pay.PayTerminalCodeEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.platform.navigateBack

class PayTerminalCodeViewModel(
) : BaseViewModel(), PayTerminalCodeContract.ViewModel {

    override val code = arguments.stateInIo(viewModelScope, PayTerminalCodeEntity::class)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickClose() {
        navigateBack()
    }

    /**
     * Does nothing while the code entity is null. Otherwise it emits a copy event carrying the
     * entity's code text and the copied-message string resource.
     */
    override fun clickCopy() {
        code.value?.let {
            copyEvent.launchEmit(viewModelScope, CopyItem.Data(StringResArgs(R.string.connection_code_copied), it.code))
        }
    }
}
