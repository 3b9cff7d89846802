/*
 * Stores a List<TransactionDataTo> column as JSON array text and restores it with a Kotlin-aware
 * Jackson mapper. A null value maps to NULL in both directions.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import com.veltero.app.room.entities.TransactionDataTo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class TransactionDataConverter {
    private val mapper = ObjectMapper().registerKotlinModule()

    @TypeConverter
    fun fromList(data: List<TransactionDataTo>?): String? {
        return data?.let {
            // Jackson writes the array form as the same JSON array a list would produce.
            mapper.writeValueAsString(it.toTypedArray())
        }
    }

    @TypeConverter
    fun toList(data: String?): List<TransactionDataTo>? {
        return data?.let {
            // The TypeReference keeps TransactionDataTo as the element type, so the elements are
            // not left as maps. Malformed text throws.
            mapper.readValue<List<TransactionDataTo>>(it, object : TypeReference<List<TransactionDataTo>>() {})
        }
    }
}
