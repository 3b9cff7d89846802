/*
 * Wraps one employee's payroll record at a company, along with the payout token and network, and
 * derives display values from it. Raw worker amounts are converted using the token's decimals and
 * priced with token.price. They are then combined into a net total of pending pay minus fines.
 * Each value is recomputed from the four constructor fields on every call, so call order does not
 * matter.
 */
package com.veltero.app.ui.fragment.payroll.employee.adapters

import io.grpc.netty.AppUtils
import app.util.formatShortAmount
import app.util.isGreaterThan
import app.util.multiplyOrZero
import app.util.trimDecimalsDefault
import androidx.annotation.Keep
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.utils.format
import app.utils.toDisplayDate
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * Keep stops shrinking from removing the class, and JsonIgnore keeps the derived getters below out
 * of Jackson output.
 */
@Keep
data class EmployeeCompanyItem(
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity,
    val company: PayrollCompanyEntity,
    val info: WorkerInfo
) {

    // Only available when both contract bounds are set
    @get:JsonIgnore
    val contractPeriod: DatePeriod?
        get() = info.startTime?.let { start ->
            info.endTime?.let { end ->
                DatePeriod(Date(start.toLong()), Date(end.toLong()))
            }
        }

    @[JsonIgnore]
    fun companyLogo(): String? {
        return company.iconUrl
    }

    @[JsonIgnore]
    fun totalDesc(): StringResArgs? {
        // The total is computed twice, and a zero or negative total yields no description at all.
        return if (getTotal().isGreaterThan(BigDecimal.ZERO))
            StringResArgs(R.string.receive_value, "${getTotal().trimDecimalsDefault(token.price, 2)} ${token.symbol}")
        else
            null
    }

    @[JsonIgnore]
    fun getSalaryUsdValueDesc(): String {
        // Uses the pending amount, not the salary rate, priced in USD.
        return "\$${getSalaryUsdValue().formatShortAmount()}"
    }

    @[JsonIgnore]
    fun getFinesUsdValue(): String? {
        // Returns null both when fines are absent and when they are zero or below. Callers cannot
        // tell these two cases apart.
        return info.fines?.takeIf { it > BigInteger.ZERO }?.let { "\$${getFinesUsd().formatShortAmount()}" }
    }

    @[JsonIgnore]
    fun getTotalCount(): String {
        // Mirrors totalDesc: a negative net total, for example fines above pending, is shown as
        // "0".
        return if (getTotal().isGreaterThan(BigDecimal.ZERO)) getTotal().trimDecimalsDefault(token.price, 2) else "0"
    }

    @[JsonIgnore]
    fun getNextPayment(): String? {
        return company.nextAutoPay?.toDisplayDate()
    }

    @[JsonIgnore]
    fun getNextPaymentDesc(): StringResArgs {
        // Falls back to a plain "without auto payout" text when the company has no next auto-pay
        // date.
        val date = company.nextAutoPay?.format("d MMMM")
        return if (date != null) StringResArgs(R.string.service_employee_desc, date)
        else StringResArgs(R.string.without_auto_payout)
    }

    @[JsonIgnore]
    fun getSalary(): BigDecimal = info.salary?.let { AppUtils.fromWeiBigInteger(token.decimals, it) } ?: BigDecimal.ZERO

    /**
     * info.pending is the accrued unpaid amount, which is distinct from info.salary, the rate.
     */
    @[JsonIgnore]
    fun getSalaryValue(): BigDecimal = info.pending?.let { AppUtils.fromWeiBigInteger(token.decimals, it) } ?: BigDecimal.ZERO

    // Zero when fines are missing
    @[JsonIgnore]
    fun getFines(): BigDecimal = info.fines?.let { fines ->
        AppUtils.fromWeiBigInteger(token.decimals, fines)
    } ?: BigDecimal.ZERO

    @[JsonIgnore]
    fun getSalaryUsd(): BigDecimal = getSalary().multiplyOrZero(token.price)

    /**
     * Checks for a null price explicitly and returns zero, whereas the salary methods pass the
     * nullable price straight to multiplyOrZero.
     */
    @[JsonIgnore]
    fun getFinesUsd(): BigDecimal = token.price?.let { getFines().multiplyOrZero(it) } ?: BigDecimal.ZERO

    @[JsonIgnore]
    fun getSalaryUsdValue(): BigDecimal = getSalaryValue().multiplyOrZero(token.price)

    /**
     * Example: pending 10 and fines 3 gives 7. Pending 2 and fines 5 gives -3, which is not
     * clamped here.
     */
    @[JsonIgnore]
    fun getTotal(): BigDecimal = getSalaryValue() - getFines()

    @[JsonIgnore]
    fun getTotalUsd(): BigDecimal = getSalaryUsdValue() - getFinesUsd()

    /**
     * Fills the two-argument resource with "<salary> <symbol> / " and the period title, or an
     * empty string when no period is set.
     */
    @[JsonIgnore]
    fun getSalaryDesc(): StringResArgs = StringResArgs(R.string.s_s, "${getSalary().trimDecimalsDefault(null, 3)} ${token.symbol} / ", info.period?.title ?: "")

    /**
     * The threshold is built from the double's string "1.0E-10", so it equals 1.0E-10 exactly. Any
     * positive net total above that allows withdrawal.
     */
    @[JsonIgnore]
    fun getWithdrawalAvailable(): Boolean = getTotal().isGreaterThan(BigDecimal(1e-10.toString()))

}
