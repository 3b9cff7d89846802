/*
 * One page of payroll history entries, with a flag for whether more exist and an optional offset
 * string.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class PayrollHistoryResponse(
    val data: List<PayrollHistoryEntity>,
    val hasMoreData: Boolean,
    val offset: String?
) : BaseNetworkEntity()
