/*
 * Periods a price change can be shown for; Jackson may read unrecognized names as UNKNOWN.
 */
package com.veltero.app.ui.fragment.general.home

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class PercentChangeType {
    HOUR, DAY, WEEK, DAYS_90, @JsonEnumDefaultValue UNKNOWN
}
