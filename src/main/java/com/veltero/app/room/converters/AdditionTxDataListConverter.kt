/*
 * Stores a List<AdditionTxData> column as JSON array text and rebuilds it with Jackson. A null
 * value maps to SQL NULL in both directions.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import com.veltero.app.room.entities.AdditionTxData
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class AdditionTxDataListConverter {
    private val mapper = ObjectMapper().registerKotlinModule()

    @TypeConverter
    fun fromList(data: List<AdditionTxData>?): String? {
        return data?.let {
            // Jackson writes an array and a list as the same JSON array.
            mapper.writeValueAsString(it.toTypedArray())
        }
    }

    @TypeConverter
    fun toList(data: String?): List<AdditionTxData>? {
        return data?.let {
            // TypeReference keeps the element type at runtime, so the elements come back as
            // AdditionTxData rather than generic maps.
            mapper.readValue<List<AdditionTxData>>(it, object : TypeReference<List<AdditionTxData>>() {})
        }
    }
}
