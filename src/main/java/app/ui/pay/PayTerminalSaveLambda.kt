/*
 * Saves a terminal through the view model's pay repository, using the current data item's terminal
 * together with the view model's network and token values.
 */
package app.ui.pay

import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel

suspend fun payTerminalSave(viewModel: PayTerminalAddViewModel): Any? {
    // A null data value gives a null terminal; the cast throws if data holds any other non-null
    // type.
    return viewModel.payRepository.saveTerminal(
        (viewModel.data.value as PayTerminalItem?)?.terminal,
        viewModel.network.valueOrThrow(),
        viewModel.token.valueOrThrow()
    )
}
