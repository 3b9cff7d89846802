/*
 * Turns the BridgeDetailsData screen arguments into the dialog's rows and totals. data is read
 * from the arguments on the IO side. items, total and totalUsd each map data through an
 * IndexedFlow with its own number. All four are hot flows in viewModelScope that start at once and
 * hold null until the first mapped value arrives.
 */
package com.veltero.app.ui.dialogs.bridgeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import app.flow9.IndexedFlow
import app.platform.navigateBack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The rows and totals are mapped from the arguments by TransformingCollector kinds 16 (rows),
 * 17 (total) and 18 (total in dollars).
 */
@Suppress("UNCHECKED_CAST")
class BridgeDetailsDialogViewModel : BaseViewModel(), BridgeDetailsDialogContract.ViewModel {

    override val data: StateFlow<BridgeDetailsData?> =
        stateInIo(arguments, viewModelScope, BridgeDetailsData::class)

    /**
     * The cast is unchecked because of type erasure; a value of another type fails only where it
     * is read, not here.
     */
    override val items: StateFlow<List<BridgeDetailsItem>?> =
        (IndexedFlow(data, 16) as Flow<List<BridgeDetailsItem>?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Eagerly starts collecting when the model is built and keeps collecting until viewModelScope
     * is cancelled, even while no view is subscribed.
     */
    override val total: StateFlow<String?> =
        (IndexedFlow(data, 17) as Flow<String?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val totalUsd: StateFlow<String?> =
        (IndexedFlow(data, 18) as Flow<String?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickBack() {
        // Leaves the dialog; nothing here changes the order.
        navigateBack()
    }
}
