/*
 * Derives display values for one payroll token balance: a label built from the trimmed balance and
 * the symbol, and the whole days of daily salary that the balance left after pending can pay,
 * given both as a plural count and as a level. Both day values are null unless salaryOfDay is
 * above zero, so the division never runs on zero. @JsonIgnore keeps these derived fields out of
 * Jackson serialization.
 */
package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.util.isGreaterThan
import app.util.trimDecimals
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class PayrollEmployerBalanceItem(
    val token: BalanceTokenEntity,
    val salaryOfDay: BigDecimal,
    val pending: BigDecimal
) {
    @JsonIgnore
    val name: String = "${token.tokenBalance.trimDecimals(token.price, token.decimals)} ${token.symbol}"

    // Number of days the remaining (non-negative) balance covers at the daily salary
    @JsonIgnore
    val salaryDays: StringQuantityArgs? =
        if (salaryOfDay.isGreaterThan(BigDecimal.ZERO)) {
            // Example: balance 100, pending 40 and salary 25 give 60 / 25 = 2.4, rounded down to 2
            // days. A pending amount above the balance clamps to 0 days.
            StringQuantityArgs(
                R.plurals.plurals_days,
                token.tokenBalance.subtract(pending)
                    .let { rest -> if (rest.isGreaterThan(BigDecimal.ZERO)) rest else BigDecimal.ZERO }
                    .divide(salaryOfDay, 0, RoundingMode.DOWN).toInt()
            )
        } else null

    @JsonIgnore
    val salaryDaysType: SalaryDaysType? =
        if (salaryOfDay.isGreaterThan(BigDecimal.ZERO)) {
            token.tokenBalance.subtract(pending)
                .let { rest -> if (rest.isGreaterThan(BigDecimal.ZERO)) rest else BigDecimal.ZERO }
                .divide(salaryOfDay, 0, RoundingMode.DOWN).let { days ->
                    when {
                        // Days are whole numbers, so over 30 is LARGE, 11 to 30 is NORMAL, 2 to 10
                        // is SMALL, and 0 or 1 is CRITICAL.
                        days.isGreaterThan(BigDecimal.valueOf(30)) -> SalaryDaysType.LARGE
                        days.isGreaterThan(BigDecimal.valueOf(10)) -> SalaryDaysType.NORMAL
                        days.isGreaterThan(BigDecimal.valueOf(1L)) -> SalaryDaysType.SMALL
                        else -> SalaryDaysType.CRITICAL
                    }
                }
        } else null
}
