/*
 * Stores a List<BepHistoryItem> column as one JSON array string and restores it with Jackson. A
 * null value maps to NULL in both directions.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import com.veltero.app.room.entities.BepHistoryItem
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class BepHistoryConverter {
    private val mapper = ObjectMapper().registerKotlinModule()

    @TypeConverter
    fun fromList(data: List<BepHistoryItem>?): String? {
        return data?.let {
            // The list is converted to an array before writing. Jackson writes both as the same
            // JSON array.
            mapper.writeValueAsString(it.toTypedArray())
        }
    }

    @TypeConverter
    @Throws(JsonProcessingException::class)
    fun toList(data: String?): List<BepHistoryItem>? {
        return data?.let {
            // The TypeReference keeps BepHistoryItem as the element type. Invalid JSON throws
            // JsonProcessingException.
            mapper.readValue<List<BepHistoryItem>>(it, object : TypeReference<List<BepHistoryItem>>() {})
        }
    }
}
