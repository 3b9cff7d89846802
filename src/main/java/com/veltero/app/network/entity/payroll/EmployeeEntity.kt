/*
 * Holds one employee record as read from and written to JSON, plus a shortened display name that
 * is never serialized.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null next auto-pay fields are left out of the JSON instead of written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EmployeeEntity(
    val address: String,
    val name: String,
    val contact: String,
    val position: String,
    val startTime: String,
    val autoPayPeriod: AutoPayPeriod,
    val nextAutoPay: String?,
    val nextAutoPayDate: String?
): BaseNetworkEntity() {

    // Name cut down to 62 characters plus "..." when longer than 65 characters
    @get:JsonIgnore
    val name65: String
        get() = if (name.length > 65) {
            "${name.take(62)}..."
        } else {
            // A 66-character name gives 62 characters plus three dots, 65 in total.
            name
        }
}
