package com.veltero.app.ui.fragment.payroll.employer

import androidx.annotation.Keep
import app.util.formatTwoDecimals
import app.util.isGreaterThan
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class EmployerCompanyItem(
    val network: BalanceNetworkEntity,
    val company: EmployerCompanyEntity?,
    val contractTokens: MutableList<BalanceTokenEntity>,
    val employeesInfo: MutableList<EmployeeItem>,
) {
    @get:JsonIgnore
    val salaryMessage: StringResArgs
        get() = getMinSalaryDays()?.let {
            // Null means a paid token cannot fund a day. No employees gives Int.MAX_VALUE, which takes
            // the month branch.
            if (it <= 1) {
                StringResArgs(R.string.service_employer_title_day)
            } else if (it >= 30) {
                StringResArgs(R.string.service_employer_title_month)
            } else {
                StringResArgs(
                    R.string.service_employer_title_day_count,
                    StringQuantityArgs(R.plurals.plurals_days, it)
                )
            }
        } ?: StringResArgs(R.string.service_employer_title_zero)

    @get:JsonIgnore
    val salaryMessageColor: Int
        get() = getMinSalaryDays()?.let {
            // Up to 1 day or null: red; 2 to 30: orange; above 30: green.
            if (it <= 1) {
                R.color.red
            } else if (it > 30) {
                R.color.green
            } else {
                R.color.orange
            }
        } ?: R.color.red

    @get:JsonIgnore
    val balanceUsdValue: String
        get() = formatTwoDecimals(
            contractTokens.fold(BigDecimal.valueOf(0)) { acc, item ->
                acc.plus(item.tokenBalanceUSD)
            }
        )

    /**
     * Days the least-funded token can still pay: (balance - pending) / daily salary sum, rounded
     * down. E.g. (100 - 10) / 20 = 4.
     */
    @JsonIgnore
    private fun getMinSalaryDays(): Int? {
        return if (employeesInfo.isEmpty()) Int.MAX_VALUE
        else contractTokens.map { token ->
            val address = token.address
            // Employees match a token by address, ignoring case.
            val summaryOfDay = employeesInfo
                .filter { employeeItem -> employeeItem.token?.address.equals(address, true) }
                .fold(BigDecimal.valueOf(0)) { acc, item -> acc.plus(item.salaryOfDay) }
            val pending = employeesInfo
                .filter { employeeItem -> employeeItem.token?.address.equals(address, true) }
                .fold(BigDecimal.valueOf(0)) { acc, item -> acc.plus(item.pending) }
            // Balance not above pending gives null, which makes the whole result null unless nobody
            // is paid in it.
            val result = token.tokenBalance.minus(pending).takeIf {
                it.isGreaterThan(BigDecimal.ZERO)
            }

            // Tokens that nobody is paid in never lower the minimum.
            if (summaryOfDay.isGreaterThan(BigDecimal.ZERO)) {
                result?.divide(summaryOfDay, 0, RoundingMode.DOWN)?.toInt()
            } else {
                Int.MAX_VALUE
            }
        }.let { days -> if (days.contains(null)) null else days.filterNotNull().minOrNull() }
    }

    /**
     * The employer's wallet with the company's network: the saved row of the wallet's balances on
     * this chain.
     */
    @get:JsonIgnore
    val blockchain: Pair<String?, BalanceNetworkEntity>
        get() = company?.employerAddress to network

    /**
     * Daily salary of the employees paid in token, matched by address ignoring case.
     */
    fun salaryOfDay(token: BalanceTokenEntity): BigDecimal = employeesInfo
        .filter { it.token?.address.equals(token.address, true) }
        .fold(BigDecimal.ZERO) { acc, item -> acc.plus(item.salaryOfDay) }

    /**
     * Unpaid salary of the employees paid in token, matched by address ignoring case.
     */
    fun pending(token: BalanceTokenEntity): BigDecimal = employeesInfo
        .filter { it.token?.address.equals(token.address, true) }
        .fold(BigDecimal.ZERO) { acc, item -> acc.plus(item.pending) }
}
