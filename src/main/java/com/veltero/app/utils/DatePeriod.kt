package com.veltero.app.utils

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import dates.toDisplayDate
import java.util.Date

@Keep
data class DatePeriod(
    val startDate: Date,
    val endDate: Date
) {
    /**
     * Jackson treats get-prefixed methods as properties, so these are excluded from output.
     */
    @JsonIgnore
    fun getPeriodValue(): String = toDisplayDate(startDate) + "-" + toDisplayDate(endDate)

    @JsonIgnore
    fun getPeriodEnd(): String = toDisplayDate(endDate) ?: ""

    @JsonIgnore
    fun getPeriodStart(): String = toDisplayDate(startDate) ?: ""
}
