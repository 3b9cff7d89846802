/*
 * Declares what the ERC gas view model exposes: editable price and limit texts, derived fee hints
 * in token and USD, the loaded data, and back, confirm and info handlers.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ChangeErcGasContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<ChangeErcGasData?>
        val priceGas: MutableStateFlow<String>
        val amountGas: MutableStateFlow<String>
        val amountGasHint: StateFlow<String>
        val amountGasHintUsd: StateFlow<String>

        fun clickBack()
        fun clickConfirm()
        fun clickInfo()
    }

}
