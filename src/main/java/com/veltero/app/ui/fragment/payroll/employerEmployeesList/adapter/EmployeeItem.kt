/*
 * Pairs a worker's record with its network and token so payroll screens can show salary, pending
 * and fine amounts. Each raw amount in info is converted with AppUtils.fromWeiBigInteger using the
 * token's decimals. Every getter recomputes its value on each read and falls back to zero when the
 * raw value, the token or the conversion is missing. The formatted strings and the contract date
 * period are built on these amounts and on info, and JsonIgnore keeps all of them out of Jackson
 * output.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter

import io.grpc.netty.AppUtils
import androidx.annotation.Keep
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.util.formatShortAmount
import app.util.multiplyOrZero
import app.util.trimDecimalsDefault
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

@Keep
data class EmployeeItem(
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity?,
    val employee: EmployeeEntity?,
    val info: WorkerInfo,
) {
    companion object {
        /**
         * The company's employee with that address, compared ignoring case; null without a
         * company or an address.
         */
        fun getEmployeeItemByAddress(company: EmployerCompanyItem?, address: String?): EmployeeItem? =
            company?.employeesInfo?.find { it.info.address.equals(address, true) }
    }

    /**
     * Zero when info.salary is null, token is null, or the conversion returns null.
     */
    @get:JsonIgnore
    val salary: BigDecimal
        get() = info.salary?.let { value -> token?.let { AppUtils.fromWeiBigInteger(it.decimals, value) } } ?: BigDecimal.ZERO

    @get:JsonIgnore
    val salaryUsd: BigDecimal
        get() = salary.multiplyOrZero(token?.price)

    /**
     * The converted salary is divided by info.period's multiplier, or by one without a period, and
     * kept to the token's decimals, rounding down. For example, 100 with a multiplier of 30 and 2
     * decimals gives 3.33.
     */
    @get:JsonIgnore
    val salaryOfDay: BigDecimal
        get() = info.salary?.let { value ->
            token?.let {
                AppUtils.fromWeiBigInteger(it.decimals, value)
                    ?.divide(info.period?.multiplier ?: BigDecimal.ONE, it.decimals, RoundingMode.DOWN)
            }
        } ?: BigDecimal.ZERO

    @get:JsonIgnore
    val pending: BigDecimal
        get() = info.pending?.let { value -> token?.let { AppUtils.fromWeiBigInteger(it.decimals, value) } } ?: BigDecimal.ZERO

    /**
     * Unlike pending, the converted fines are returned already multiplied by the token price.
     */
    @get:JsonIgnore
    val fines: BigDecimal
        get() = info.fines?.let { value ->
            token?.let { AppUtils.fromWeiBigInteger(it.decimals, value)?.multiplyOrZero(it.price) }
        } ?: BigDecimal.ZERO

    @get:JsonIgnore
    val totalUsdValue: String
        get() = salaryUsd.formatShortAmount()

    /**
     * There is no space between the amount and the symbol, and without a token only the number is
     * shown.
     */
    @get:JsonIgnore
    val totalValue: String
        get() = "${salary.trimDecimalsDefault()}${token?.symbol.orEmpty()}"

    /**
     * The second argument is the period title, or an empty string when there is no period.
     */
    @get:JsonIgnore
    val salaryDesc: StringResArgs
        get() = StringResArgs(
            R.string.s_s, "${salary.trimDecimalsDefault()} ${token?.symbol} / ", info.period?.title ?: ""
        )

    /**
     * Null unless both timestamps are set. Each timestamp is read as epoch milliseconds by
     * Date(Long).
     */
    @get:JsonIgnore
    val contractPeriod: DatePeriod?
        get() = if (info.startTime != null && info.endTime != null) {
            DatePeriod(
                Date(info.startTime!!.toLong()),
                Date(info.endTime!!.toLong()),
            )
        } else null

    /**
     * Applies the same null rule as contractPeriod and returns that period's getPeriodValue text.
     */
    @get:JsonIgnore
    val contractPeriodValue: String?
        get() = if (info.startTime != null && info.endTime != null) {
            DatePeriod(
                Date(info.startTime!!.toLong()),
                Date(info.endTime!!.toLong()),
            ).getPeriodValue()
        } else null
}
