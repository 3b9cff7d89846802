/*
 * Formats a float as epoch milliseconds with the given date pattern, falling back to "0:00".
 */
package app.ui.util

import app.utils.format
import format.DecimalFormatter
import java.util.Date

class DateTimeValueFormatter(private val format: String) : DecimalFormatter() {

    override fun format(value: Float): String {
        return Date(value.toLong()).format(format) ?: "0:00"
    }
}
