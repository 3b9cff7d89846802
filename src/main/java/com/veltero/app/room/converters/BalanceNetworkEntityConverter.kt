/*
 * Stores one BalanceNetworkEntity, not a list, as JSON text through a Kotlin-aware Jackson mapper
 * and parses it back. A null value maps to NULL in both directions.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class BalanceNetworkEntityConverter {
    /**
     * The Kotlin module lets Jackson build Kotlin classes through their constructors.
     */
    private val mapper = ObjectMapper().registerKotlinModule()

    @TypeConverter
    fun fromList(data: BalanceNetworkEntity?): String? {
        return data?.let {
            mapper.writeValueAsString(it)
        }
    }

    @TypeConverter
    @Throws(JsonProcessingException::class)
    fun toList(data: String?): BalanceNetworkEntity? {
        return data?.let {
            // Malformed or mismatched JSON makes readValue throw JsonProcessingException, which
            // propagates out of the Room read that loaded the row.
            mapper.readValue<BalanceNetworkEntity>(it, object : TypeReference<BalanceNetworkEntity>() {})
        }
    }
}
