/*
 * Loads ChangeErcGasData from the screen arguments, writes its price and limit into two editable
 * texts, and derives fee hints from those texts together with the data. Edits to either text
 * re-run both formatters, while each new data value overwrites any edits. Confirm runs
 * ChangeErcGasSubmitAction and goes back only on success, and info opens a fixed web page with a
 * VIEW intent.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import io.grpc.netty.AppUtils
import gas.ChangeErcGasSubmitAction
import app.factory.TransactionFlowCoroutine
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper

class ChangeErcGasViewModel : BaseViewModel(), ChangeErcGasContract.ViewModel {

    override val priceGas: MutableStateFlow<String> = MutableStateFlow("")
    override val amountGas: MutableStateFlow<String> = MutableStateFlow("")
    override val data: StateFlow<ChangeErcGasData?> = stateInIo(
        arguments,
        viewModelScope,
        ChangeErcGasData::class
    ).onEach {
        // Null data or values give empty strings, so stale text is always replaced. The price is
        // shown in gwei without exponent form; the limit as its plain integer.
        priceGas.value = it?.gasPrice?.let { price -> AppUtils.fromWeiBigInteger(9, price).toPlainString() } ?: ""
        amountGas.value = it?.gasLimit?.toString() ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Hints are recomputed from the gas price, gas amount and token data
    override val amountGasHint: StateFlow<String> = combine(priceGas, amountGas, data, TransactionFlowCoroutine()::formatGasFee)
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Uses its own TransactionFlowCoroutine instance, separate from the one behind amountGasHint.
     */
    override val amountGasHintUsd: StateFlow<String> = combine(priceGas, amountGas, data, TransactionFlowCoroutine()::formatGasFeeUsd)
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickConfirm() {
        loadNotBlocking { ChangeErcGasSubmitAction(this).invoke() }.onSuccess { clickBack() }
    }

    override fun clickInfo() {
        nextActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://ethereum.org/en/developers/docs/gas/")))
    }
}
