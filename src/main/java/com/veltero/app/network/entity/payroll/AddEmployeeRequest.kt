/*
 * Request body carrying the employees to save on a named network.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class AddEmployeeRequest(
    val networkName: String,
    val save: List<EmployeeEntity>
): BaseNetworkEntity()
