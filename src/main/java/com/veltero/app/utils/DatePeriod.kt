/*
 * Holds a start and end date and formats them for display, and the @JsonIgnore getters keep the
 * derived strings out of Jackson output.
 */
package com.veltero.app.utils

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import app.utils.toDisplayDate
import java.util.Date

@Keep
data class DatePeriod(
    val startDate: Date,
    val endDate: Date
) {
    @JsonIgnore
    fun getPeriodValue(): String = startDate.toDisplayDate() + "-" + endDate.toDisplayDate()

    /**
     * This getter falls back to an empty string when the formatter returns null.
     */
    @JsonIgnore
    fun getPeriodEnd(): String = endDate.toDisplayDate() ?: ""

    @JsonIgnore
    fun getPeriodStart(): String = startDate.toDisplayDate() ?: ""
}
