package app.ui.util

import app.utils.AppUtils
import format.DecimalFormatter
import java.util.Date

class DateTimeValueFormatter(private val format: String) : DecimalFormatter() {

    /**
     * The value is taken as epoch milliseconds. "0:00" is shown when formatting returns null.
     */
    override fun format(value: Float): String {
        return AppUtils.formatDate(Date(value.toLong()), format) ?: "0:00"
    }
}
