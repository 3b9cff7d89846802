/*
 * Groups history transactions under one creation time and derives a display date label from that
 * time, which stays out of JSON.
 */
package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.utils.StringResArgs
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Date
import app.utils.toDateLabel

@Keep
data class HistoryGroupTransaction(
    val createTime: Long,
    val transactions: List<HistoryTransaction>
) {
    /**
     * Computed on every read by treating createTime as epoch milliseconds; JsonIgnore keeps it out
     * of Jackson output.
     */
    @get:JsonIgnore
    val date: StringResArgs? get() = Date(createTime).toDateLabel()
}
