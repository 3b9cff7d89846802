package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import app.util.trimDecimalsDefault
import app.utils.toDisplayDate
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import java.math.BigDecimal
import java.util.Date

/**
 * How an employee is paid: the payroll contract pays a salary per period; an employee whose period
 * the contract does not report is paid by the hour.
 */
enum class PaymentType { Hourly, Period }

internal val EmployeeItem.paymentType: PaymentType
    get() = if (info.period == null) PaymentType.Hourly else PaymentType.Period

/**
 * The salary per period as plain text; null when the contract reports none.
 */
internal val EmployeeItem.salaryRate: String?
    get() = info.salary?.let { salary.toPlainString() }

/**
 * The salary earned and not paid out yet, as plain text.
 */
internal val EmployeeItem.totalSalaryNotPaid: String
    get() = pending.toPlainString()

internal val EmployeeItem.symbol: String
    get() = token?.symbol.orEmpty()

/**
 * The employee's position, the text of the position row.
 */
@JvmName("positionText")
internal fun EmployeeItem.getPaymentType(): String? = employee?.position

/**
 * The contract's start day, dd.MM.yyyy; null when the contract reports no start.
 */
internal fun EmployeeItem.getFormattedCreatedDate(): String? = info.startTime?.let { Date(it).toDisplayDate() }

/**
 * The contract's period, start to end; null when the contract reports no end.
 */
internal fun EmployeeItem.getStatus(): String? = contractPeriodValue

/**
 * The amount in the text; text that is no number counts as zero.
 */
internal fun String.parseBigDecimalValueString(): BigDecimal = toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * The amount in the text for display, to two decimals when trim; null or no number shows 0.
 */
internal fun String?.amountString(trim: Boolean): String =
    (this?.toBigDecimalOrNull() ?: BigDecimal.ZERO).let { if (trim) it.trimDecimalsDefault() else it.toPlainString() }

/**
 * Pairs two values once both are set.
 */
object FlowTransformerHelper {
    fun <A : Any, B : Any> filterNotNull(first: A?, second: B?): Pair<A, B>? =
        if (first != null && second != null) first to second else null
}
