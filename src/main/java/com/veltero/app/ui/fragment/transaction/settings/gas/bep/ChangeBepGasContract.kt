/*
 * Declares what the BEP gas view model exposes: the loaded data, an editable fee text that the
 * view can write, and handlers for back, confirm and the fee step buttons.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ChangeBepGasContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<ChangeBepGasData?>
        val priceGas: MutableStateFlow<String>
        fun clickBack()
        fun clickConfirm()
        fun clickPriceGasPlus()
        fun clickPriceGasMinus()
    }

}
