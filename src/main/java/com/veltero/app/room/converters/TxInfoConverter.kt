/*
 * Converts TxInfo values to and from JSON text so Room can store them in a single column. Writing
 * always goes through the Jackson mapper with the Kotlin module registered. Reading first lets
 * Jackson rebuild the TxInfo. If that throws, the JSON is parsed again with org.json, and its
 * "type" field picks one of four builders, each reading fixed keys through the JSONObject helpers.
 * A failure in either read path ends as null rather than an exception.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter
import com.veltero.app.network.entity.gas.TxInfo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import org.json.JSONObject

class TxInfoConverter {
    /**
     * Built once per converter instance and shared by both directions; the Kotlin module lets
     * Jackson fill Kotlin constructor parameters.
     */
    private val mapper = ObjectMapper()
        .registerKotlinModule()

    @TypeConverter
    fun fromTxInfo(data: TxInfo?): String? {
        if (data == null) return null
        return mapper.writeValueAsString(data)
    }

    @TypeConverter
    fun toTxInfo(data: String?): TxInfo? {
        if (data == null) return null

        // Falls back to manual parsing by "type" when Jackson cannot read the stored JSON
        return mapper.runCatching {
            readValue(data, object : TypeReference<TxInfo>() {})
        }.getOrNull() ?: runCatching {
            val jData = JSONObject(data)
            // A type value outside the four listed yields null. So does any builder that throws on
            // a missing or mistyped required key, because runCatching catches it.
            when (jData["type"]) {
                "GasInfoErc20" -> createTxInfoErc(jData)
                "GasInfoTrc20" -> createTxInfoTrc(jData)
                "GasInfoBep20" -> createTxInfoBep(jData)
                "GasInfoSol20" -> createTxInfoSol(jData)
                else -> null
            }
        }.getOrNull()
    }

    /**
     * The stored key "gasData" fills inputData. lamportsPerSignature and the two last-valid values
     * are required, and the remaining fields become null when absent.
     */
    private fun createTxInfoSol(jData: JSONObject): TxInfo.Sol20 {
        return TxInfo.Sol20(
            inputData = jData.getString("gasData"),
            lamportsPerSignature = jData.getBigInteger("lamportsPerSignature"),
            lastValidSlot = jData.getBigInteger("lastValidSlot"),
            lastValidBlockHeight = jData.getBigInteger("lastValidBlockHeight"),
            prioritizationFeeLamports = jData.getBigIntegerOrNull("prioritizationFeeLamports"),
            maxLamportsPerSignature = jData.getBigIntegerOrNull("maxLamportsPerSignature"),
            minLamportsPerSignature = jData.getBigIntegerOrNull("minLamportsPerSignature"),
            targetLamportsPerSignature = jData.getBigIntegerOrNull("targetLamportsPerSignature"),
            targetSignaturesPerSlot = jData.getBigIntegerOrNull("targetSignaturesPerSlot")
        )
    }

    private fun createTxInfoBep(jData: JSONObject): TxInfo.Bep20 {

        return TxInfo.Bep20(
            inputData = jData.getString("gasData"),
            feeRate = jData.getBigInteger("feeRate"),
            feeSize = jData.getLong("feeSize"),
        )
    }

    private fun createTxInfoErc(jData: JSONObject): TxInfo.Erc20 {
        return TxInfo.Erc20(
            inputData = jData.getString("gasData"),
            gasLimit = jData.getBigInteger("gasLimit"),
            gasPriceInWei = jData.getBigInteger("gasPriceInWei"),
            nonce = jData.getBigInteger("nonce"),
            gasUsed = jData.getBigIntegerOrNull("gasUsed")
        )
    }

    /**
     * Only energyTransaction and activateAccount may be missing; if any other key is absent, the
     * whole read returns null.
     */
    private fun createTxInfoTrc(jData: JSONObject): TxInfo.Trc20 {
        return TxInfo.Trc20(
            inputData = jData.getString("gasData"),
            bandwidthWallet = jData.getLong("bandwidthWallet"),
            energyWallet = jData.getLong("energyWallet"),
            bandwidthTransaction = jData.getLong("bandwidthTransaction"),
            energyTransaction = jData.getLongOrNull("energyTransaction"),
            energyFee = jData.getLong("energyFee"),
            activateAccount = jData.getBooleanOrNull("activateAccount")
        )
    }
}
