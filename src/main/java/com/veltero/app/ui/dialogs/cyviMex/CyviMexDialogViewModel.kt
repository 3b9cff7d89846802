package com.veltero.app.ui.dialogs.cyviMex

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import cyvimex.NewCommissionResultSender
import cyvimex.OldCommissionResultSender
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class CyviMexDialogViewModel : BaseViewModel(), CyviMexDialogContract.ViewModel {

    val changeData = arguments.stateInIo(viewModelScope, CyviMexData::class)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * changeData starts as null until the arguments arrive, and mapNotNull skips that value.
     */
    override val details: StateFlow<StringResArgs?> = changeData.mapNotNull { it }.map {
        val txInfoOld = it.txInfoOld
        val txInfoNew = it.txInfoNew
        val nativeToken = it.nativeToken

        val oldFee = txInfoOld.calculateMaxGasInCurrency(nativeToken)
        val newFee = txInfoNew.calculateMaxGasInCurrency(nativeToken)

        // Arguments go max gas, gas price, fee, fee symbol, old before new; the string's
        // placeholders must follow this order.
        StringResArgs(R.string.transanction_fee_change_message, *arrayOf(
            txInfoOld.estimatedMaxGas, txInfoOld.gasPrice.formatAmount(nativeToken.decimal),
            oldFee.price.formatAmount(2), oldFee.tokenSymbol,
            txInfoNew.estimatedMaxGas, txInfoNew.gasPrice.formatAmount(nativeToken.decimal),
            newFee.price.formatAmount(2), newFee.tokenSymbol
        ))
    }.catch {
        // a failure while building the details leaves them empty
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)


    override fun clickCancel() {
        launchInViewModelScope { OldCommissionResultSender(this)() }
    }

    override fun clickConfirm() {
        launchInViewModelScope { NewCommissionResultSender(this)() }
    }
}
