/*
 * One dialog row, holding its index, an address that may still be null, and a current flag.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import kotlinx.coroutines.flow.StateFlow

@Keep
data class SelectIndexWalletItem(
    val index: Int,
    val address: StateFlow<String?>,
    val isCurrent: Boolean
) {
    /**
     * Index as text for display; Jackson leaves it out when serializing.
     */
    @get:JsonIgnore
    val indexValue get() = index.toString()
}
