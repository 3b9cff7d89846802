/*
 * Request body naming one network and the list of entries to remove.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class RemoveEmployeeRequest(
    val networkName: String,
    val remove: List<String>
) : BaseNetworkEntity()
