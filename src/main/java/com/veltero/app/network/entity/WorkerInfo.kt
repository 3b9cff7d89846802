package com.veltero.app.network.entity

import com.veltero.app.network.entity.payroll.SalaryType
import java.math.BigInteger

/**
 * One employee as the payroll contract reports it: token is the salary token's address, times are
 * in milliseconds. Every field but the address is null when the contract call gave no value.
 */
data class WorkerInfo(
    val address: String,
    val token: String?,
    val salary: BigInteger?,
    val period: SalaryType?,
    val startTime: Long?,
    val endTime: Long?,
    val pending: BigInteger?,
    val fines: BigInteger?,
    val feeAmount: BigInteger?,
)
