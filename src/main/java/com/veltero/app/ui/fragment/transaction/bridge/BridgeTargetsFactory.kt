/*
 * Creates recipient items with empty starting state.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.veltero.app.ui.views.AddressState

internal object BridgeTargetsFactory {

    /**
     * Each call gives a fresh random UUID, so items never share an id. The flows start as null,
     * except one empty string, one false and a final true. The address mapping function is passed
     * through unchanged.
     */
    internal fun createItem(
        viewModelScope: CoroutineScope,
        function: (StateFlow<String?>) -> StateFlow<AddressState>,
    ) = BridgeTargets.Item(
        UUID.randomUUID().toString(),
        viewModelScope,
        MutableStateFlow(null),
        MutableStateFlow(null),
        MutableStateFlow(null),
        MutableStateFlow(""),
        MutableStateFlow(false),
        MutableStateFlow(null),
        MutableStateFlow(null),
        MutableStateFlow(null),
        function,
        MutableStateFlow(true),
    )
}
