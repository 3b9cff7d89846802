/*
 * Request body for creating an employer company on a named network.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class CreateEmployerCompany(
    val networkName: String,
    val name: String
): BaseNetworkEntity()
