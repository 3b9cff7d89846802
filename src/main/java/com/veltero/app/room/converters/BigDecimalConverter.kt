/*
 * Stores BigDecimal values as decimal text and parses them back. A null value stays null.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalConverter {
    @TypeConverter
    fun fromList(data: BigDecimal?): String? {
        return data?.let {
            // toPlainString avoids exponent notation, so 1E+3 is stored as "1000".
            it.toPlainString()
        }
    }

    @TypeConverter
    fun toList(data: String?): BigDecimal? {
        return data?.let {
            // Text that is not a number throws NumberFormatException.
            BigDecimal(it)
        }
    }
}
