/*
 * Sends the view model's current gas price, wrapped as a BigInteger in ChangeBepGasData, back to
 * the previous fragment under the key "event_change_bep_gas".
 */
package app.gas.bep

import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel
import java.math.BigInteger

class ChangeBepGasAction(private val viewModel: ChangeBepGasViewModel) {

    suspend operator fun invoke() {
        val data = ChangeBepGasData(BigInteger(viewModel.priceGas.value))
        viewModel.setPreviousFragmentEvent("event_change_bep_gas", data)
    }

}
