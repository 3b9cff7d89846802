/*
 * Stores a List<String> as JSON array text and reads it back. Each call creates a new plain
 * ObjectMapper, and a null value stays null.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

class DataConverter {

    @TypeConverter
    fun fromList(data: List<String>?): String? {
        return data?.let {
            ObjectMapper().writeValueAsString(it)
        }
    }

    @TypeConverter
    fun toList(data: String?): List<String>? {
        return data?.let {
            // The TypeReference makes the result a list of strings. Invalid JSON throws from
            // readValue.
            ObjectMapper().readValue<List<String>>(it, object : TypeReference<List<String>>() {} )
        }
    }
}
