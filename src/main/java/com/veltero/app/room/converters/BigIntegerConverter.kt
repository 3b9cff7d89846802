/*
 * Stores BigInteger values as base-10 text and parses them back. A null value stays null.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import java.math.BigInteger

class BigIntegerConverter {
    @TypeConverter
    fun fromList(data: BigInteger?): String? {
        return data?.let {
            it.toString()
        }
    }

    @TypeConverter
    fun toList(data: String?): BigInteger? {
        return data?.let {
            // Text that is not a base-10 integer throws NumberFormatException.
            BigInteger(it)
        }
    }
}
