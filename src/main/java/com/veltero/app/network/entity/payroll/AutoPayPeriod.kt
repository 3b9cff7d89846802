/*
 * Maps auto-pay period strings in JSON onto enum constants, each carrying a title and a numeral
 * string resource for display.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class AutoPayPeriod(val title: StringResArgs, val numeral: StringResArgs) {
    /**
     * Jackson reads unknown strings as NONE only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
     * is enabled.
     */
    @JsonEnumDefaultValue
    @JsonProperty("none")
    NONE(StringResArgs(R.string.auto_pay_none), StringResArgs(R.string.auto_pay_none_numeral)),

    /**
     * Each JsonProperty value is the exact lowercase string written and read.
     */
    @JsonProperty("day")
    DAY(StringResArgs(R.string.auto_pay_day), StringResArgs(R.string.auto_pay_day_numeral)),

    @JsonProperty("week")
    WEEK(StringResArgs(R.string.auto_pay_week), StringResArgs(R.string.auto_pay_week_numeral)),

    @JsonProperty("month")
    MONTH(StringResArgs(R.string.auto_pay_month), StringResArgs(R.string.auto_pay_month_numeral)),

    @JsonProperty("year")
    YEAR(StringResArgs(R.string.auto_pay_year), StringResArgs(R.string.auto_pay_year_numeral));
}
