/*
 * Reads the gas fields from the view model, wraps them with the current token and posts them back
 * to the previous fragment as a result event.
 */
package gas

import io.grpc.netty.AppUtils
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel
import app.flow.helpers.valueOrThrow
import java.math.BigInteger

class ChangeErcGasSubmitAction(private val viewModel: ChangeErcGasViewModel) {
    suspend operator fun invoke() {
        // Named gasLimit but built from priceGas with 9 as the first argument; a null result
        // becomes zero.
        val gasLimit = AppUtils.toWeiBigInteger(9, viewModel.priceGas.value)?: BigInteger.ZERO
        // Non-numeric text in amountGas yields zero instead of failing.
        val gasPrice = viewModel.amountGas.value.toBigIntegerOrNull()?: BigInteger.ZERO
        val event = ChangeErcGasData(
            gasLimit,
            gasPrice,
            viewModel.data.valueOrThrow().token
        )
        viewModel.setPreviousFragmentEvent("event_change_erc_gas", event)
    }
}
