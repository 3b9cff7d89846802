/*
 * Maps pay-period names from JSON onto enum values, each carrying a title and description string
 * resource, and turns a period into a day count through multiplier. Unrecognized names can fall
 * back to UNKNOWN when Jackson's default-enum feature is enabled. Because multiplier is marked
 * JsonIgnore, it is computed on each access and never serialized.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.Calendar

enum class SalaryType(val title: StringResArgs, val desc: StringResArgs) {
    @JsonProperty("day")
    DAY(title = StringResArgs(R.string.auto_pay_day), desc = StringResArgs(R.string.every_day)),

    @JsonProperty("week")
    WEEK(title = StringResArgs(R.string.auto_pay_week), desc = StringResArgs(R.string.every_week)),

    @JsonProperty("month")
    MONTH(title = StringResArgs(R.string.auto_pay_month), desc = StringResArgs(R.string.monthly)),

    @JsonProperty("year")
    YEAR(title = StringResArgs(R.string.auto_pay_year), desc = StringResArgs(R.string.yearly)),

    @JsonEnumDefaultValue
    UNKNOWN(title = StringResArgs(R.string.unknown), desc = StringResArgs(R.string.unknown));

    @get:JsonIgnore
    val multiplier
        get(): BigDecimal = when (this) {
            DAY -> 1
            WEEK -> 7
            // Month and year lengths follow the current date: a leap-year February gives 29, and a
            // leap year gives 366 instead of 365.
            MONTH -> Calendar.getInstance()
                .getActualMaximum(Calendar.DAY_OF_MONTH)
            YEAR -> Calendar.getInstance()
                .getActualMaximum(Calendar.DAY_OF_YEAR)
            // Zero means scaling any amount by an unknown period yields zero.
            UNKNOWN -> 0
        }.toBigDecimal()
}
