/*
 * Defines the sealed base for swap payloads, which Jackson deserializes by reading a "type"
 * property naming Swap1InchEntity, SwapSunEntity or SwapSolEntity.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigInteger

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(Swap1InchEntity::class, name = "Swap1InchEntity"),
    JsonSubTypes.Type(SwapSunEntity::class, name = "SwapSunEntity"),
    JsonSubTypes.Type(SwapSolEntity::class, name = "SwapSolEntity")
)
sealed class SwapObject : BaseNetworkEntity() {

    abstract val fromAmount: BigInteger

    abstract val toAmount: BigInteger

    abstract val to: String

    /**
     * Each subclass supplies these amounts as BigInteger, so callers can read any swap the same
     * way.
     */
    abstract val txValue: BigInteger
}
