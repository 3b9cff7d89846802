/*
 * Payroll company record read through Jackson, where nextAutoPay is parsed from a string with
 * milliseconds and a zone offset, such as "2024-01-31T09:00:00.000+02:00". The logo field stays a
 * raw path until iconUrl builds the full URL.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Date

data class PayrollCompanyEntity(
    val networkName: String,
    val companyName: String,
    val instanceAddress: String,
    val employerAddress: String,
    val position: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val autoPayPeriod: AutoPayPeriod? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", shape = JsonFormat.Shape.STRING)
    val nextAutoPay: Date?
) : BaseNetworkEntity() {
    /**
     * Excluded from JSON. It appends logo to a fixed payroll API base, so a logo of "/a.png"
     * becomes that base followed by "/a.png", and a null logo gives null.
     */
    @get:JsonIgnore
    val iconUrl: String?
        get() = logo?.let { "https://api.company.example/payroll$it" }
}
