package com.veltero.app.ui.dialogs.cyviMex

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import cyvimex.NewCommissionResultSender
import cyvimex.OldCommissionResultSender
import app.flow.helpers.stateInIo
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class CyviMexDialogViewModel : BaseViewModel(), CyviMexDialogContract.ViewModel {

    val changeData = arguments.stateInIo(viewModelScope, CyviMexData::class)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * changeData starts as null until the arguments arrive, and mapNotNull skips that value. The
     * message is built by CombinedFlow kind 14, and is null when the gas amount did not change.
     */
    @Suppress("UNCHECKED_CAST")
    override val details: StateFlow<StringResArgs?> =
        (CombinedFlow(14, changeData.mapNotNull { it }, this) as Flow<StringResArgs?>)
            .catch {
                // a failure while building the details leaves them empty
            }.stateIn(viewModelScope, SharingStarted.Lazily, null)


    override fun clickCancel() {
        launchInViewModelScope { OldCommissionResultSender(this)() }
    }

    override fun clickConfirm() {
        launchInViewModelScope { NewCommissionResultSender(this)() }
    }
}
