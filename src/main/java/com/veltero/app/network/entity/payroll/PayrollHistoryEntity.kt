/*
 * One payroll history event as read through Jackson. Every field is nullable and the JSON key
 * "_id" maps to id. Two getters that JSON ignores turn the raw timestamp and type string into
 * values for display.
 */
package com.veltero.app.network.entity.payroll

import app.utils.toDisplayDate
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class PayrollHistoryEntity(
    @JsonProperty("_id") val id: String?,
    val sourceNId: Long?,
    val logIndex: Long?,
    val type: String?,
    val contractAddress: String?,
    val employer: String?,
    val networkName: String?,
    val employee: String?,
    val amount: String?,
    val token: String?,
    val transactionHash: String?,
    val block: String?,

    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", shape = JsonFormat.Shape.STRING)
    val timestamp: Date?

) : BaseNetworkEntity() {
    /**
     * Gives an empty string when timestamp is null, and otherwise the app's display format of the
     * date.
     */
    @get:JsonIgnore
    val formatDate: String
        get() = timestamp?.let { it.toDisplayDate() } ?: ""

    /**
     * Matches type against PayType names without regard to case, so "x" matches a constant named
     * X. A null type, or one with no matching name, falls back to UNDEFINED.
     */
    @get:JsonIgnore
    val typeValue: PayType
        get() = type?.let { type ->
            PayType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        } ?: PayType.UNDEFINED
}
