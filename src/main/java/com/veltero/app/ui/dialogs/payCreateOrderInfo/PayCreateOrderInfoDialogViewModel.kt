/*
 * View model for the order info sheet. It exposes the PayOrderTotalItem from the dialog arguments
 * and navigates back on request.
 */
package com.veltero.app.ui.dialogs.payCreateOrderInfo

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper

class PayCreateOrderInfoDialogViewModel : BaseViewModel(), PayCreateOrderInfoDialogContract.ViewModel {
    override val data : StateFlow<PayOrderTotalItem?> =
        stateInIo(arguments, viewModelScope, PayOrderTotalItem::class)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    override fun clickBack() {
        NavigationHelper.back(this)
    }
}
