/*
 * Loads the order from the screen arguments into a state flow and maps each order value to the
 * detail rows on the IO dispatcher. The click handlers copy the order id, share a confirmation
 * link, or navigate. Create-new and repeat first return to the account screen, then open order
 * creation.
 */
package com.veltero.app.ui.fragment.pay.order.details

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

import app.platform.back
import app.platform.go
import app.flow.helpers.stateInIo
import app.pay.flow.PayFlowMapCollector
import app.flow.helpers.valueOrThrow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.stateIn

class PayOrderDetailsViewModel : BaseViewModel(), PayOrderDetailsContract.ViewModel {

    /**
     * Starts from the arguments, so order is null until a PayOrderData is available.
     */
    override val order: StateFlow<PayOrderData?> =
        stateInIo<PayOrderData?>(arguments, viewModelScope, PayOrderData::class)

    /**
     * Lazily starts mapping on the first collector and keeps it running until viewModelScope ends;
     * collectors see an empty list before the first mapping.
     */
    override val data: StateFlow<List<Any>> = order
        .transform<PayOrderData?, List<Any>> {
            // Mode 15 builds the details rows: header, status, data, then the products.
            @Suppress("UNCHECKED_CAST")
            PayFlowMapCollector(this as FlowCollector<Any?>, 15).emit(it)
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    override fun clickBack() {
        back()
    }

    override fun clickCopyOrderId(id: String) {
        sendCopyEvent(StringResArgs(R.string.invoce_id_copied), id)
    }

    override fun clickShare() {
        // Requires order to hold a value when share is clicked.
        val url = "https://pay.shop.example/confirm?id=${order.valueOrThrow.order.id}"
        nextActivity(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
        )
    }

    override fun clickCreateNew() {
        // Popping to the account screen first puts the create screen directly above it, not above
        // these details.
        back(R.id.payAccountFragment)
        go(R.id.payOrderCreateFragment)
    }

    override fun clickRepeat() {
        back(R.id.payAccountFragment)
        // Passes the current order, possibly null, as the create screen's argument.
        go(R.id.payOrderCreateFragment, order.value)
    }
}
