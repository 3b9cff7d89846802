/*
 * Turns the screen arguments into ChangeBepGasData, copies its fee rate into the editable priceGas
 * text, and steps that text by one on button taps. Confirm runs ChangeBepGasAction and navigates
 * back only once it succeeds.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import androidx.lifecycle.viewModelScope
import app.gas.bep.ChangeBepGasAction
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper

class ChangeBepGasViewModel : BaseViewModel(), ChangeBepGasContract.ViewModel {

    override val priceGas: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts eagerly with null, so priceGas fills as soon as the argument flow emits, without
     * waiting for a collector.
     */
    override val data: StateFlow<ChangeBepGasData?> = stateInIo(
        arguments,
        viewModelScope,
        ChangeBepGasData::class
    ).onEach {
        // A null data object or fee rate publishes an empty string, never null.
        priceGas.value = it?.gasBepFeeRate?.toString() ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickConfirm() {
        loadNotBlocking { ChangeBepGasAction(this).invoke() }.onSuccess { clickBack() }
    }

    override fun clickPriceGasPlus() {
        // Text that is not an Int becomes "0", and "12" gives "13".
        priceGas.value = (priceGas.value.toIntOrNull()?.plus(1)?.coerceAtLeast(0) ?: 0).toString()
    }

    override fun clickPriceGasMinus() {
        // The floor of zero keeps "0" at "0" rather than "-1", and blank or decimal text also
        // gives "0".
        priceGas.value = (priceGas.value.toIntOrNull()?.minus(1)?.coerceAtLeast(0) ?: 0).toString()
    }
}
