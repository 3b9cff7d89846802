/*
 * Holds one employer company with its optional employee list, reading JSON "_id" into id and
 * adding two derived display values kept out of serialization.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class EmployerCompanyEntity(
    @JsonProperty("_id") val id: String,
    val name: String?,
    val employerAddress: String,
    val contractAddress: String?,
    val networkName: String,
    val logo: String?,
    val notificationTelegram: String?,
    val notificationEmail: String?,
    val employees: List<EmployeeEntity>?,
    val lastUpdate: String?
): BaseNetworkEntity() {

    /**
     * Null when logo is null; otherwise logo is appended with no separator added, so it needs its
     * own leading slash.
     */
    @get:JsonIgnore
    val iconUrl: String?
        get() = logo?.let { "https://api.wallet-service.example/payroll$it" }

    // Name cut down to 62 characters plus "..." when longer than 65 characters, empty when missing
    @get:JsonIgnore
    val name65: String
        get() {
            return name?.let {
                if (it.length > 65) {
                    "${it.take(62)}..."
                } else {
                    // A null name ends as an empty string through orEmpty.
                    it
                }
            }.orEmpty()
        }
}
